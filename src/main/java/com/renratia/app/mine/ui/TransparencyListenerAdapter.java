/*
 * Implements three callback interfaces for several BaseTransparencyActivity screens, so one class
 * serves item clicks, a refresh and tab setup. The kind decides which screen handles each
 * callback, and each handler casts the stored activity to its own type. An instance therefore
 * works only for the callbacks its kind fits.
 */
package com.renratia.app.mine.ui;

import android.view.View;

import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTransparencyActivity;

public final class TransparencyListenerAdapter
implements i9.j_2,
kb.m_2,
be.f_2 {
    public final int kind;
    public final BaseTransparencyActivity activity;

    public TransparencyListenerAdapter(BaseTransparencyActivity baseTransparencyActivity, int n) {
        this.kind = n;
        this.activity = baseTransparencyActivity;
    }

    @Override
    public void c(i9.m_2 itemHolder, View view, int n) {
        int kind = this.kind;
        BaseTransparencyActivity baseTransparencyActivity = this.activity;
        if (kind == 0) {
            CommentsAndFeedbackActivity.onItemChildClick((CommentsAndFeedbackActivity)baseTransparencyActivity, itemHolder, view, n);
            return;
        }
        if (kind == 1) {
            CommentsAndFeedbackActivity_New.onAddPhotoItemClick((CommentsAndFeedbackActivity_New)baseTransparencyActivity, itemHolder, view, n);
            return;
        }
        if (kind == 2) {
            CommentsAndFeedbackFirstActivity.onItemChildClick((CommentsAndFeedbackFirstActivity)baseTransparencyActivity, itemHolder, view, n);
            return;
        }
        if (kind != 5) {
            TaskCentryActivity.onTaskItemClick((TaskCentryActivity)baseTransparencyActivity, itemHolder, view, n);
            return;
        }
        MyChatIdentityActivity.onItemClick2((MyChatIdentityActivity)baseTransparencyActivity, itemHolder, view, n);
    }

    @Override
    public void d(yd.f_2 refreshLayout) {
        InvitedPolitenessActivity.onRefresh((InvitedPolitenessActivity)this.activity, refreshLayout);
    }

    @Override
    public void b(kb.h_2 itemData, int n) {
        int kind = this.kind;
        BaseTransparencyActivity baseTransparencyActivity = this.activity;
        if (kind != 3) {
            RechargeOrderListActivity.configureTabLabel((RechargeOrderListActivity)baseTransparencyActivity, itemData, n);
            return;
        }
        GoldDetailListActivity.configureTab((GoldDetailListActivity)baseTransparencyActivity, itemData, n);
    }
}
