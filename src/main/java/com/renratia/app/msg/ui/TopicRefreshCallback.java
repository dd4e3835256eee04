/*
 * Holds no state and joins two unrelated handlers. Insets go to
 * ChatingFeedbackUI.initView$lambda$3, whose result is returned, while a passes its argument to
 * TopicFragment.initView$lambda$0.
 */
package com.renratia.app.msg.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class TopicRefreshCallback implements OnApplyWindowInsetsListener, be.d_2 {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return ChatingFeedbackUI.initView$lambda$3(view, insets);
    }

    @Override
    public final void a(yd.f_2 refreshLayout) {
        TopicFragment.initView$lambda$0(refreshLayout);
    }
}
