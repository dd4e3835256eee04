/*
 * Callback that receives a list of strings as the result of a search.
 */
package com.hyphenate.easeui.feature.group.interfaces;

import java.util.List;

public interface ISearchResultListener {
    void onSearchResultListener(List<String> list);
}
