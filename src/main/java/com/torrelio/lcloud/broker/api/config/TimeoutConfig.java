/*
 * Holds mutable static network timeouts in seconds, read when both HTTP clients are built, plus
 * response code strings.
 */
package com.torrelio.lcloud.broker.api.config;

public class TimeoutConfig {

    public static int CONNECT_TIMEOUT_SECONDS = 120; // connect timeout
    public static int READ_TIMEOUT_SECONDS = 60; // read timeout
    public static int WRITE_TIMEOUT_SECONDS = 60; // write timeout

    public static String SUCCESS_CODE = "200";
    public static String ERROR_CODE = "500";

}
