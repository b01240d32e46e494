/*
 * Fetches a score list and an index summary through MonscorelistModelImpl and shows them on a
 * MonscoreCallback view. ScoreListCallback puts a header section before the first score of each
 * year, so the view gets one flat list of headers and items. IndexCallback shows the parsed index
 * or reports a warning code. Both use 405 for an unparsable body and 404 for a transport failure,
 * through onError for scores and onWarn for the index.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import android.util.Log;

import com.squareup.okhttp.Request;
import com.zensalio.judicialzjjzmfx.activity.monscore.MonscorelistActivity;
import com.zensalio.judicialzjjzmfx.activity.monscore.MonscoreSection;
import com.zensalio.judicialzjjzmfx.bean.IndexBean;
import com.zensalio.judicialzjjzmfx.bean.ScoreBean;
import com.zensalio.judicialzjjzmfx.callback.MonscoreCallback;
import com.zensalio.judicialzjjzmfx.model.RefreshCallback;
import com.zensalio.judicialzjjzmfx.model.impl.MonscorelistModelImpl;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.http.HttpUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 获取分数列表
 */
public class ScoreListPresenter {
    private static final String TAG = "Z";
    private MonscoreCallback view;
    private RefreshCallback model;

    /**
     * The activity itself is the view, so this presenter can be built only from a
     * MonscorelistActivity.
     */
    public ScoreListPresenter(MonscorelistActivity monscorelistActivity) {
        this.view = monscorelistActivity;
        this.model = new MonscorelistModelImpl();
    }

    public void loadScores() {
        // Each load hands a new callback to the model, and the reply is handled later on that
        // callback.
        model.onSuccess(new ScoreListCallback());
    }

    public void loadIndex() {
        model.onError(new IndexCallback());
    }

    private final class ScoreListCallback implements HttpUtil.HttpCallback {
        @Override
        public void requestSuccess(String s) throws Exception {
            List<ScoreBean> loadBeans = JsonHelper.parseList(s, ScoreBean.class);
            if (loadBeans != null) {
                List<MonscoreSection> items = new ArrayList<>();
                // This records the years that already have a header. The set holds only
                // membership, so the section order follows the order of the server's list.
                Set<String> years = new HashSet<>();
                for (ScoreBean bean : loadBeans) {
                    Log.i(TAG,"bean***********"+bean.toString());
                    String year = bean.getYear();
                    // A header is added only the first time a year is seen. For 2019, 2019, 2018
                    // the result is header 2019, two items, header 2018, one item. For 2019, 2018,
                    // 2019 the third score follows the 2018 item with no new header.
                    if (years.contains(year)) {
                        items.add(new MonscoreSection(bean));
                    } else {
                        years.add(year);
                        items.add(new MonscoreSection(true, year));
                        items.add(new MonscoreSection(bean));
                    }
                }
                view.showScores(items);
            } else {
                view.onError(405, null);
            }
        }

        @Override
        public void requestFailure(Request request, IOException ioexception) {
            view.onError(404, null);
        }
    }

    private final class IndexCallback implements HttpUtil.HttpCallback {
        @Override
        public void requestSuccess(String s) throws Exception {
            IndexBean loadBean = JsonHelper.parseObject(s, IndexBean.class);
            if (loadBean != null) {
                view.showIndex(loadBean);
            } else {
                view.onWarn(405, null);
            }
        }

        @Override
        public void requestFailure(Request request, IOException ioexception) {
            view.onWarn(404, null);
        }
    }
}
