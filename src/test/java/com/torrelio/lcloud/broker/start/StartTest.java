package com.torrelio.lcloud.broker.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.g;
import com.torrelio.lcloud.broker.AppStart;
import com.torrelio.lcloud.broker.BrokerTest;
import com.torrelio.lcloud.broker.cache.DictCache;
import com.torrelio.lcloud.broker.mvp.view.activity.SelectCityActivity;

import org.junit.Test;

/** Jobs 1-7 of the start and the main screen's tabs. */
public class StartTest extends BrokerTest {

    /** Job 1's rule: a picker opened with no cached areas shows none and has the dictionaries fetched again. */
    @Test
    public void absentDictionariesAreFetchedAgain() {
        assertFalse(AppStart.screenTexts(launch(SelectCityActivity.class)).contains("山东省"));
        assertEquals(1, AppStart.runServices());
        waitUntil("areas", () -> g.a().h(DictCache.DICT_KEY_AREA) != null);
        assertTrue(AppStart.screenTexts(launch(SelectCityActivity.class)).contains("山东省"));
    }
}
