/*
 * Adds nothing to BaseEntitySubscriber, so subclasses still implement onSuccess and onFailure.
 */
package com.torrelio.lcloud.broker.network.subscriber;

public abstract class EntitySubscriber<T> extends BaseEntitySubscriber<T> {
}
