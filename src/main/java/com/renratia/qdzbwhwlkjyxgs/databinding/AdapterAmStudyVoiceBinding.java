/*
 * Wraps the adapter_am_study_voice layout, whose root is a lone TextView. Since that root is the
 * only view, bind stores it twice, as the root returned by getRoot() and as tvContent, and no id
 * lookup or missing-view error can occur.
 */
package com.renratia.qdzbwhwlkjyxgs.databinding;

import android.view.LayoutInflater;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renratia.app.R;


public final class AdapterAmStudyVoiceBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvContent;

    private AdapterAmStudyVoiceBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterAmStudyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAmStudyVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching; when attachToParent is true, the view is added to parent
        // afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.adapter_am_study_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterAmStudyVoiceBinding bind(@NonNull View rootView) {
        // This explicit check makes a null root fail here with the message rootView instead of
        // later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than TextView makes this cast throw ClassCastException.
        TextView tvContent = (TextView) rootView;

        return new AdapterAmStudyVoiceBinding((TextView) rootView, tvContent);
    }
}
