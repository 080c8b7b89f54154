/*
 * Hosts an OrderFragment that runs order searches. The fragment starts with the search key passed
 * in the Intent, or an empty string when there is none, and each query submitted through the base
 * activity's search input is forwarded to it. Messages posted as ShowSnackBarEvent on EventBus are
 * shown as a bar anchored to the toolbar while the activity is registered, from onCreate to
 * onDestroy.
 */
package com.pelranor.express.ui.modules.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelranor.express.R;
import com.pelranor.express.framwork.base.BaseAppCompactActivity;
import com.pelranor.express.ui.modules.activity.order.ShowSnackBarEvent;
import com.pelranor.express.ui.modules.fragment.OrderFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Search result activity for users to search orders by a search key word.
 */
public class SearchResultActivity extends BaseAppCompactActivity implements BaseAppCompactActivity.OnGetQueryInput {

  public static final String SEARCH_KEY = "Search_key";

  @BindView(R.id.search_container)
  LinearLayout searchContainer;
  private OrderFragment orderFragment;
  private String initSearchStr;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search_result);
    ButterKnife.bind(this);
    setTitle(getString(R.string.search));
    enableBackAction();

    initSearchStr = getIntent().hasExtra(SEARCH_KEY) ? getIntent().getStringExtra(SEARCH_KEY) : "";

    addFragment();

    // Registering as the query listener routes submitted queries to onQuerySubmit; text changes
    // are ignored.
    setGetQueryInput(this);
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregistering pairs with the register call in onCreate, so EventBus keeps no reference to
    // the destroyed activity.
    EventBus.getDefault().unregister(this);
  }

  /** A failed search load reaches the screen as this event, as it does on OrderActivity. */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void showSnackBar(ShowSnackBarEvent event) {
    Snackbar.make(toolbar, event.getMsg(), Snackbar.LENGTH_LONG).show();
  }

  private void addFragment() {
    // Later searches go through searchData on this same instance instead of replacing the
    // fragment.
    orderFragment = OrderFragment.newInstance(-1, initSearchStr, "");

    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.search_container, orderFragment)
        .commit();
  }

  @Override public void onQuerySubmit(String query) {
    // orderFragment is never null here, because addFragment runs before setGetQueryInput in
    // onCreate.
    orderFragment.searchData(query);
  }

  @Override public void onQueryTextChange(String newText) {

  }

  public static void toThisActivity(Context context) {
    // Starts the screen without SEARCH_KEY, so the fragment opens with an empty search string.
    Intent intent = new Intent(context, SearchResultActivity.class);
    context.startActivity(intent);
  }
}
