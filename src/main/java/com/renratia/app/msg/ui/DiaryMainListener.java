/*
 * Sends callback a to DiaryMainActivity.onLoadMoreDiary and callback d to
 * DiaryMainActivity.onRefreshDiary, each with the stored activity and the given layout.
 */
package com.renratia.app.msg.ui;

public final class DiaryMainListener implements be.f_2, be.d_2 {

    public final DiaryMainActivity activity;

    public DiaryMainListener(DiaryMainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a(yd.f_2 refreshLayout) {
        DiaryMainActivity.onLoadMoreDiary(this.activity, refreshLayout);
    }
    @Override
    public void d(yd.f_2 refreshLayout) {
        DiaryMainActivity.onRefreshDiary(this.activity, refreshLayout);
    }
}
