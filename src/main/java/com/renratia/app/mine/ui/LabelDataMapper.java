/*
 * Single-argument function with no captured state, where kind alone picks one of eight unrelated
 * helpers. Kinds 0 to 3 hand a b_2 argument to request-setup helpers of four screens. Kinds 4 to 6
 * map an ItemLabel or test a String for CreateVirtualCharacterActivity. The default case
 * configures an EditText for DeleteAccountUI2.
 */
package com.renratia.app.mine.ui;

import android.widget.EditText;

import com.renratia.qdzbwhwlkjyxgs.mine.bean.ItemLabel;

import ui.function.c_2;
import z9.b_2;

public final class LabelDataMapper implements c_2 {
    public final int kind;

    public LabelDataMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                return CommentsAndFeedbackFirstActivity$initData$1.configureRequest((b_2) p0);
            case 1:
                return DeleteAccountUI3$getData$1.configureConverter((b_2) p0);
            case 2:
                return SelectVoiceListActivity$getUserVoiceData$1.applyUserQueryParams((b_2) p0);
            case 3:
                return VoiceCardBuyActivity$getData$1.configureRequest((b_2) p0);
            case 4:
                return CreateVirtualCharacterActivity.labelToId((ItemLabel) p0);
            case 5:
                return CreateVirtualCharacterActivity.isNotBlank((String) p0);
            case 6:
                return CreateVirtualCharacterActivity.labelToIdText(
                        (ItemLabel) p0);
            // Kind 7 and above reach this case, and the argument must then be an EditText.
            default:
                return DeleteAccountUI2.configureEditText((EditText) p0);
        }
    }
}
