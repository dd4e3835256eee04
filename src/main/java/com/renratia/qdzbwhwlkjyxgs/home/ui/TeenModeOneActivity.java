/*
 * Runs the teen mode screen and keeps its on/off state in the default MMKV store under
 * "teen_mode_main". initView reads that flag to choose the texts, and the confirm button opens
 * TeenModeSetPwdDialog with two callbacks built from this activity. enableTeenModeFlag writes true
 * and switches the texts, while exitToMainActivity writes false and restarts MainActivity.
 * onBackIconClicked and the system back callback both read the same flag: when it is set, every
 * activity tracked by AppManager is finished, otherwise only this one.
 */
package com.renratia.qdzbwhwlkjyxgs.home.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;

import com.renratia.qdzbwhwlkjyxgs.MainActivity;
import com.renratia.qdzbwhwlkjyxgs.app_main.AppManager;
import com.renratia.qdzbwhwlkjyxgs.base_ui_manage.BaseTitleActivity;
import com.renratia.qdzbwhwlkjyxgs.databinding.ActivityTeenModeOneBinding;
import com.renratia.qdzbwhwlkjyxgs.home.dialog.TeenModeSetPwdDialog;
import com.tencent.mmkv.MMKV;

public final class TeenModeOneActivity extends BaseTitleActivity<ActivityTeenModeOneBinding> {

    public static final int $stable = 0;

    /**
     * The public static methods g, i, h and j each pass their arguments unchanged to a private
     * handler.
     */
    public static void g(TeenModeOneActivity teenModeOneActivity, View view) {
        onBackIconClicked(teenModeOneActivity, view);
    }

    private static final void onBackIconClicked(TeenModeOneActivity teenModeOneActivity, View view) {
        // The flag defaults to false when the key was never written, so on a first visit back only
        // closes this screen.
        if (MMKV.defaultMMKV().decodeBool("teen_mode_main", false)) {
            AppManager.INSTANCE.finishAllActivity();
            teenModeOneActivity.finish();
        } else {
            teenModeOneActivity.finish();
        }
    }

    // Switches the texts to the "teen mode on" state and stores the flag
    private final void setOpenTeenMode(boolean z) {
        if (z) {
            getBinding().tvOne.setText("青少年模式已开启");
            getBinding().tvTwo.setText("在青少年模式中，您将无法使用本平台的核心功能");
            getBinding().tvThree.setVisibility(8);
            getBinding().tvConfirm.setText("关闭青少年模式");
            // Saving the flag here means a later initView or back press treats teen mode as on.
            MMKV.defaultMMKV().encode("teen_mode_main", true);
        }
    }

    public static Unit i(TeenModeOneActivity teenModeOneActivity) {
        return enableTeenModeFlag(teenModeOneActivity);
    }

    private static final Unit enableTeenModeFlag(TeenModeOneActivity teenModeOneActivity) {
        teenModeOneActivity.setOpenTeenMode(true);
        return Unit.INSTANCE;
    }

    public static Unit h(TeenModeOneActivity teenModeOneActivity) {
        return exitToMainActivity(teenModeOneActivity);
    }

    private static final Unit exitToMainActivity(TeenModeOneActivity teenModeOneActivity) {
        // Clearing the flag first means the back handlers and the next initView treat teen mode as
        // off.
        MMKV.defaultMMKV().encode("teen_mode_main", false);
        Intent intent = new Intent(teenModeOneActivity, (Class<?>) MainActivity.class);
        intent.addFlags(268468224);
        // The new intent replaces this activity's own intent and is read back through getIntent
        // for startActivity; finish then removes this screen.
        teenModeOneActivity.setIntent(intent);
        teenModeOneActivity.startActivity(teenModeOneActivity.getIntent());
        teenModeOneActivity.finish();
        return Unit.INSTANCE;
    }

    public static void j(TeenModeOneActivity teenModeOneActivity, View view) {
        onConfirmClicked(teenModeOneActivity, view);
    }

    private static final void onConfirmClicked(TeenModeOneActivity teenModeOneActivity, View view) {
        TeenModeSetPwdDialog.Companion.newInstance(new n_2(teenModeOneActivity, 0), new n_2(teenModeOneActivity, 1))
                .show(teenModeOneActivity.getSupportFragmentManager(), "");
    }

    @Override
    public void initEvent() {
        getBaseBinding().ivBack.setOnClickListener(new m_2(this, 0));
        // The callback is tied to this activity's lifecycle and enabled from the start, so system
        // back presses repeat the flag check of onBackIconClicked.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (MMKV.defaultMMKV().decodeBool("teen_mode_main", false)) {
                    AppManager.INSTANCE.finishAllActivity();
                    TeenModeOneActivity.this.finish();
                } else {
                    TeenModeOneActivity.this.finish();
                }
            }
        });
    }

    @Override
    public void initView() {
        setTitleText("青少年模式");
        // The on-state texts appear only when teen mode was already saved as on.
        setOpenTeenMode(MMKV.defaultMMKV().decodeBool("teen_mode_main", false));
        getBinding().tvConfirm.setOnClickListener(new m_2(this, 1));
    }

    @Override
    public ActivityTeenModeOneBinding getViewBinding(LayoutInflater layoutInflater) {
        qb.h.f(layoutInflater, "inflater");
        ActivityTeenModeOneBinding inflate = ActivityTeenModeOneBinding.inflate(getLayoutInflater());
        qb.h.e(inflate, "inflate(...)");
        return inflate;
    }
}
