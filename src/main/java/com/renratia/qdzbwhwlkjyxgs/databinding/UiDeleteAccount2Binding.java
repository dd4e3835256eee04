/*
 * Holds direct references to the views of the ui_delete_account2 layout: six EditTexts named
 * etCode1 to etCode6, the LinearLayout llVerificationCode and three TextViews, all under a
 * RelativeLayout root. The inflate overloads inflate the layout and defer to bind. bind looks up
 * the ten children in a fixed order and creates the object only when each one is found, so no
 * field of an instance is ever null. The first view not found ends the lookup with a
 * NullPointerException that carries its resource name.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;


import com.renratia.app.R;


public final class UiDeleteAccount2Binding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * Each of etCode1 to etCode6 is a separate field with its own id; bind checks them one by one
     * from 1 to 6, not as a group.
     */
    public final EditText etCode1;

    public final EditText etCode2;

    public final EditText etCode3;

    public final EditText etCode4;

    public final EditText etCode5;

    public final EditText etCode6;

    /**
     * Typed as LinearLayout, so bind casts to it and a container of another class with this id
     * throws ClassCastException.
     */
    public final LinearLayout llVerificationCode;

    public final TextView tvCommit;

    public final TextView tvContent;

    public final TextView tvGetCode;

    /**
     * Private and called only from bind, with every reference already checked for null.
     */
    private UiDeleteAccount2Binding(RelativeLayout rootView, EditText etCode1,
            EditText etCode2, EditText etCode3, EditText etCode4,
            EditText etCode5, EditText etCode6,
            LinearLayout llVerificationCode, TextView tvCommit,
            TextView tvContent, TextView tvGetCode) {
        this.rootView = rootView;
        this.etCode1 = etCode1;
        this.etCode2 = etCode2;
        this.etCode3 = etCode3;
        this.etCode4 = etCode4;
        this.etCode5 = etCode5;
        this.etCode6 = etCode6;
        this.llVerificationCode = llVerificationCode;
        this.tvCommit = tvCommit;
        this.tvContent = tvContent;
        this.tvGetCode = tvGetCode;
    }

    /**
     * Returns the RelativeLayout root so callers do not have to cast it from View.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static UiDeleteAccount2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the view itself when asked, so the return
     * value is the layout root, not the parent. Passing true with a null parent makes addView
     * throw NullPointerException.
     */
    public static UiDeleteAccount2Binding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ui_delete_account2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up etCode1 through etCode6, then llVerificationCode, tvCommit, tvContent and
     * tvGetCode. For example, if etCode4 is absent, id holds R.id.etCode4 and the exception names
     * it, while etCode5 onward are never checked.
     */
    public static UiDeleteAccount2Binding bind(View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the exception.
        int id;
        missingId:
        {
            id = R.id.etCode1;
            EditText etCode1 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etCode1 == null) {
                break missingId;
            }

            id = R.id.etCode2;
            EditText etCode2 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etCode2 == null) {
                break missingId;
            }

            id = R.id.etCode3;
            EditText etCode3 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etCode3 == null) {
                break missingId;
            }

            id = R.id.etCode4;
            EditText etCode4 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etCode4 == null) {
                break missingId;
            }

            id = R.id.etCode5;
            EditText etCode5 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etCode5 == null) {
                break missingId;
            }

            id = R.id.etCode6;
            EditText etCode6 = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (etCode6 == null) {
                break missingId;
            }

            // A break from here or any earlier check skips straight past the return to the
            // exception code after the block.
            id = R.id.llVerificationCode;
            LinearLayout llVerificationCode = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llVerificationCode == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            TextView tvCommit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            TextView tvGetCode = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            // Runs only after all ten checks pass; the root must be a RelativeLayout, or the cast
            // throws ClassCastException.
            return new UiDeleteAccount2Binding((RelativeLayout) rootView, etCode1, etCode2, etCode3,
                    etCode4, etCode5, etCode6, llVerificationCode, tvCommit, tvContent, tvGetCode);
        }
        // Converts the id of the first missing view into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
