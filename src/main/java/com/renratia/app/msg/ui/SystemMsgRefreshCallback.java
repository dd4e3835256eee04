/*
 * Lets one SystemMsgListActivity serve two callback interfaces: the argument of a goes to
 * initView$lambda$2 and the argument of d goes to initView$lambda$1.
 */
package com.renratia.app.msg.ui;

public final class SystemMsgRefreshCallback implements be.f_2, be.d_2 {
    public final SystemMsgListActivity activity;

    public SystemMsgRefreshCallback(SystemMsgListActivity systemMsgListActivity) {
        this.activity = systemMsgListActivity;
    }

    @Override
    public final void a(yd.f_2 refreshLayout) {
        SystemMsgListActivity.initView$lambda$2(this.activity, refreshLayout);
    }

    @Override
    public final void d(yd.f_2 refreshLayout) {
        SystemMsgListActivity.initView$lambda$1(this.activity, refreshLayout);
    }
}
