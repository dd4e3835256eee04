/*
 * Fragment-style contract over FragmentBase: permission requests, getting and setting arguments,
 * starting activities, removal and attachment checks, and access to the host Activity.
 */
package ui.fragment.host;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ui.fragment.base.FragmentBase;

public interface FragmentAccess extends FragmentBase {
    void requestPermissions(String[] permissions, int requestCode);

    boolean isRemoving();

    void setArguments(Bundle args);

    @Override
    void startActivity(Intent intent);

    @Override
    void startActivityForResult(Intent intent, int requestCode);

    boolean isAdded();

    Activity getActivity();

    Bundle getArguments();
}
