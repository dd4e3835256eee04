/*
 * Dispatches a click to a target whose type depends on kind. Kinds 0 and 1 call the confirm
 * handler of TeenModeOneActivity or AtCharacterSelectDialog, and kind 2 empties an EditText held
 * by an lb.d_2. Kind 3 calls t() on a j_2, and every other kind switches a TextView between masked
 * and plain text. The target must be of the type its kind casts to.
 */
package com.renratia.qdzbwhwlkjyxgs.teen_mode;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renratia.qdzbwhwlkjyxgs.group_chat.dialog.AtCharacterSelectDialog;

import lb.j_2;
import lb.w_2;

public final class TeenModeClickListener implements View.OnClickListener {

  public final int kind;

  public final Object target;

  public TeenModeClickListener(int i, Object obj) {
    this.kind = i;
    this.target = obj;
  }

  @Override
  public final void onClick(View view) {
    switch (this.kind) {
      case 0:
        TeenModeOneActivity.onConfirmClick((TeenModeOneActivity) this.target, view);
        return;
      case 1:
        AtCharacterSelectDialog.onConfirmClick(
            (AtCharacterSelectDialog) this.target, view);
        return;
      case 2:
        {
          // Clears the input text, then refreshes the owner's state
          lb.d_2 owner = (lb.d_2) this.target;
          EditText editText = owner.i;
          // A null field skips both the clearing and the p() call.
          if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
              text.clear();
            }
            owner.p();
          }
          return;
        }
      case 3:
        ((j_2) this.target).t();
        return;
      default:
        {
          // Toggles password visibility while keeping the cursor position
          w_2 owner = (w_2) this.target;
          TextView textView = owner.f;
          if (textView != null) {
            // Read before the swap so that it can be restored afterwards; a value of -1 means
            // there is no selection, and the restore is skipped.
            int selectionEnd = textView.getSelectionEnd();
            TextView textView2 = owner.f;
            // True only while a PasswordTransformationMethod is set, so a null or any other method
            // counts as visible and the click masks the text.
            if ((textView2 == null
                    || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) ? false : true) {
              owner.f.setTransformationMethod(null);
            } else {
              owner.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            if (selectionEnd >= 0) {
              owner.f.setSelection(selectionEnd);
            }
            // Called only when the TextView field is non-null, after both the swap and the cursor
            // restore.
            owner.p();
          }
          return;
        }
    }
  }
}
