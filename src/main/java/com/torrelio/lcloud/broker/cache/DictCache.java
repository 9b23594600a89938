/*
 * Serves four dictionary lists (areas, goods types, car types and car lengths) from the utilcode
 * disk cache. Each getter reads a serialized wrapper object under its DICT_KEY_* key and returns
 * the wrapper's list. On a miss the getter starts CacheService and returns null, so callers must
 * handle null and ask again later. Whatever fills the cache has to store each wrapper under the
 * matching key with the matching class, or the cast in the getter throws ClassCastException.
 */
package com.torrelio.lcloud.broker.cache;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.torrelio.lcloud.broker.entity.BaseCarLengthEntity;
import com.torrelio.lcloud.broker.entity.BaseCarLengthPEntity;
import com.torrelio.lcloud.broker.entity.BaseCarTypeEntity;
import com.torrelio.lcloud.broker.entity.BaseCarTypePEntity;
import com.torrelio.lcloud.broker.entity.BaseGoodsTypeEntity;
import com.torrelio.lcloud.broker.entity.BaseGoodsTypePEntity;
import com.torrelio.lcloud.broker.entity.CitySelectEntity;
import com.torrelio.lcloud.broker.entity.CitySelectPEntity;
import com.torrelio.lcloud.broker.service.CacheService;

import java.util.List;

/**
 * 字典缓存.
 */
public class DictCache {

    /**
     * 区域
     */
    public static final String DICT_KEY_AREA = "0001";

    /**
     * 货品种类
     */
    public static final String DICT_KEY_GOODS_TYPE = "0002";

    /**
     * 车辆类型
     */
    public static final String DICT_KEY_CAR_TYPE = "0003";

    /**
     * 车长
     */
    public static final String DICT_KEY_CAR_LENGTH = "0004";

    /**
     * The context from the first getInstance call; it is used to launch CacheService when the
     * cache has no entry.
     */
    private Context context;

    private static DictCache instance;

    /**
     * Double-checked creation: only the first caller's context is stored, and the arguments of
     * later calls are ignored.
     */
    public static DictCache getInstance(Context context) {
        if (instance == null) {
            synchronized (DictCache.class) {
                if (instance == null) {
                    instance = new DictCache(context);
                }
            }
        }
        return instance;
    }

    /**
     * Public, so code can also construct separate instances that bypass the shared one.
     */
    public DictCache(Context context) {
        this.context = context;
    }

    public List<CitySelectEntity> getCitySelectList() {
        CitySelectPEntity citySelectPEntity = (CitySelectPEntity) CacheDiskUtils.getInstance().getSerializable(DICT_KEY_AREA);
        if (citySelectPEntity != null) {
            return citySelectPEntity.getList();
        } else {
            // Each miss starts the service again, so repeated calls before the cache is filled
            // send repeated start requests; the null returned below tells the caller that nothing
            // is available yet.
            Intent service = new Intent(context, CacheService.class);
            context.startService(service);
        }
        return null;
    }

    public List<BaseGoodsTypeEntity> getGoodsTypeList() {
        BaseGoodsTypePEntity baseGoodsTypePEntity = (BaseGoodsTypePEntity) CacheDiskUtils.getInstance().getSerializable(DICT_KEY_GOODS_TYPE);
        if (baseGoodsTypePEntity != null) {
            return baseGoodsTypePEntity.getList();
        } else {
            Intent service = new Intent(context, CacheService.class);
            context.startService(service);
        }
        return null;
    }

    public List<BaseCarTypeEntity> getCarTypeList() {
        BaseCarTypePEntity baseCarTypePEntity = (BaseCarTypePEntity) CacheDiskUtils.getInstance().getSerializable(DICT_KEY_CAR_TYPE);
        if (baseCarTypePEntity != null) {
            return baseCarTypePEntity.getList();
        } else {
            Intent service = new Intent(context, CacheService.class);
            context.startService(service);
        }
        return null;
    }

    public List<BaseCarLengthEntity> getCarLengthList() {
        BaseCarLengthPEntity baseCarLengthPEntity = (BaseCarLengthPEntity) CacheDiskUtils.getInstance().getSerializable(DICT_KEY_CAR_LENGTH);
        if (baseCarLengthPEntity != null) {
            return baseCarLengthPEntity.getList();
        } else {
            Intent service = new Intent(context, CacheService.class);
            context.startService(service);
        }
        return null;
    }
}
