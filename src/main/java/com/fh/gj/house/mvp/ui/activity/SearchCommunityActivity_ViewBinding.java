/*
 * ButterKnife binding for SearchCommunityActivity: the constructor looks up the search box, the
 * result list and the empty layout by id under the given root, which defaults to the window's
 * decor view, and assigns them to the activity's fields. The findRequired helpers throw when a
 * view is absent or of the wrong type. unbind nulls the three fields and throws
 * IllegalStateException if called a second time.
 */
package com.fh.gj.house.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fh.gj.house.R;

public class SearchCommunityActivity_ViewBinding implements Unbinder {
  private SearchCommunityActivity target;

  public SearchCommunityActivity_ViewBinding(SearchCommunityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchCommunityActivity_ViewBinding(SearchCommunityActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rlCommunityList = Utils.findRequiredViewAsType(source, R.id.rl_community_list, "field 'rlCommunityList'", RecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredView(source, R.id.layout_house_search_empty, "field 'mEmptyLayout'");
  }

  @Override
  public void unbind() {
    SearchCommunityActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rlCommunityList = null;
    target.mEmptyLayout = null;
  }
}
