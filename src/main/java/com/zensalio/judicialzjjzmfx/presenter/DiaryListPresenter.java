/*
 * Drives the diary list screen: four public loaders each send one model request with its own
 * HttpCallback, and each callback maps the reply to a view method or an error code. Network
 * failures give 404. The diary list and calendar report an empty body as 405 and an unparsed body
 * as 406 with the server message. Delete and statistics use 405 for a rejected or unparsed reply
 * and 406 for an empty body. The statistics callback also groups entries by year, using the
 * yearTimes set kept on the presenter.
 */
package com.zensalio.judicialzjjzmfx.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zensalio.judicialzjjzmfx.activity.diary.DiaryCalendar;
import com.zensalio.judicialzjjzmfx.bean.CalendarBean;
import com.zensalio.judicialzjjzmfx.bean.DiaryBean;
import com.zensalio.judicialzjjzmfx.bean.StatisticsBean;
import com.zensalio.judicialzjjzmfx.callback.DiaryCallback;
import com.zensalio.judicialzjjzmfx.model.StateCallback;
import com.zensalio.judicialzjjzmfx.model.impl.DiaryCalendarListModelImpl;
import com.zensalio.txbase.api.JsonHelper;
import com.zensalio.txbase.common.util.StringUtils;
import com.zensalio.txbase.http.HttpUtil.HttpCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.squareup.okhttp.Request;

public class DiaryListPresenter {
	private DiaryCallback view;
	private StateCallback model;
	/**
	 * Years that have already received a header during the current statistics reply; the set is
	 * cleared at the start of each reply.
	 */
	private Set<String> yearTimes = new HashSet<String>();
	
	public DiaryListPresenter(DiaryCallback view) {
		this.view = view;
		this.model = new DiaryCalendarListModelImpl();
	}
	
	public void loadStatistics(final String dateKey) {
		model.onText(dateKey, new StatisticsCallback(dateKey));
	}
	
	public void loadCalendar(String date) {
		model.onWarn(date, new CalendarCallback());
	}
	
	public void deleteDiary(String uid) {
		model.onFailure(uid, new DeleteDiaryCallback());
	}
	
	public void loadDiaries() {
		model.onStart(new DiaryListCallback());
	}
	
	private final class DeleteDiaryCallback implements HttpCallback {

		@Override
		public void requestFailure(Request call, IOException e) {
			view.onWarn(404, null);
		}

		@Override
		public void requestSuccess(String json) throws Exception {
			if (StringUtils.isNotEmpty(json)) {
				JSONObject data = JSON.parseObject(json);
				String message = data.getString("message");
				String state = data.getString("state");
				// State "1" means the delete succeeded and is shown through onEmpty. The message
				// is read before the check so that a rejection can show it with 405.
				if ("1".equals(state)) {
					view.onEmpty();
				} else {
					view.onWarn(405, message);
				}
			} else {
				view.onWarn(406, null);
			}
		}
		
	}
	
	private final class DiaryListCallback implements HttpCallback {

		@Override
		public void requestFailure(Request call, IOException e) {
			view.onError(404, "");
		}

		@Override
		public void requestSuccess(String body) throws Exception {
			if (StringUtils.isNotEmpty(body)) {
				List<DiaryBean> diarys = JsonHelper.parseList(body, DiaryBean.class);
				if (diarys != null) {
					// An empty parsed list shows nothing and reports no error.
					if (diarys.size() > 0) {
						view.showDiaries(diarys);
					}
				} else {
					String message = JSON.parseObject(body).getString("message");
					view.onError(406, message);
				}
			} else {
				view.onError(405, "");
			}
		}
		
	}
	
	private final class CalendarCallback implements HttpCallback {

		@Override
		public void requestFailure(Request call, IOException e) {
			view.onError(404, "");
		}

		@Override
		public void requestSuccess(String body) throws Exception {
			if (StringUtils.isNotEmpty(body)) {
				List<CalendarBean> calendars = JsonHelper.parseList(body, CalendarBean.class);
				if (calendars != null) {
					view.showCalendar(calendars);
				} else {
					String message = JSON.parseObject(body).getString("message");
					view.onError(406, message);
				}
			} else {
				view.onError(405, "");
			}
		}
		
	}
	
	private final class StatisticsCallback implements HttpCallback {
		private String dateKey;
		
		StatisticsCallback(String dateKey) {
			this.dateKey = dateKey;
		}

		@Override
		public void requestFailure(Request call, IOException e) {
			view.onInfo(404, null);
		}

		@Override
		public void requestSuccess(String body) throws Exception {
			if (StringUtils.isNotEmpty(body)) {
				String message = JSON.parseObject(body).getString("message");
				List<StatisticsBean> statis = JsonHelper.parseList(body, StatisticsBean.class);
				// Clearing before grouping is needed; otherwise years seen in an earlier load
				// would get no header in this one.
				yearTimes.clear();
				if (statis != null) {
					List<DiaryCalendar> groups = new ArrayList<DiaryCalendar>();
					// Example: items with years A, A, B give header A, item remark3 "1", item
					// remark3 "0", header B, item remark3 "1". Output follows reply order, so a
					// year that reappears after another year gets no second header.
					for (StatisticsBean item : statis) {
						String yearTime = item.getYearTime();
						if (yearTimes.contains(yearTime)) {
							item.setRemark3("0");
							groups.add(new DiaryCalendar(item));
						} else {
							// first entry of a year gets a header item before it
							yearTimes.add(yearTime);
							groups.add(new DiaryCalendar(true, yearTime));
							item.setRemark3("1");
							groups.add(new DiaryCalendar(item));
						}
					}
					view.showDiaryGroups(dateKey, groups);
				} else {
					view.onInfo(405, message);
				}
			} else {
				view.onInfo(406, null);
			}
		}
		
	}
}
