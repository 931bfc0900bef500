/*
 * Shows the job list for the bizorgId taken from the launching intent and offers an edit mode in
 * which rows can be dragged to reorder them or swiped open to delete them. GetJobListPresenter
 * loads the list, and getSuccess copies each job id into jobIds in display order before handing
 * the beans to the adapter. Edits change jobIds and the adapter's list together. They are sent
 * only when the toolbar's right text is tapped to leave edit mode: first saveJobLevel with the
 * current order, then removeJob with the collected removed ids. Coming back from the job editor
 * with result code 55 reloads the list.
 */
package com.ixvetor.newsoverseas.ui.bizorg;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetor.libs.httprequest.entities.GetJobBean;
import com.ixvetor.libs.httprequest.iviews.IGetJobListView;
import com.ixvetor.libs.httprequest.presenters.GetJobListPresenter;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.adapters.ManageJobAdapter;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.nav.Navigator;
import com.yanzhenjie.recyclerview.SwipeMenu;

public class JobManageActivity extends ToolBarActivity implements IGetJobListView,
    ManageJobAdapter.OnJobClickListener {

  @BindView(R.id.lay_add_job)
  LinearLayout lay_add_job;
  @BindView(R.id.lay_rc)
  RelativeLayout lay_rc;
  @BindView(R.id.btn_add_job)
  TextView btn_add_job;
  @BindView(R.id.btn_add_job_bottom)
  TextView btn_add_job_bottom;
  @BindView(R.id.tip_bottom)
  TextView tip_bottom;
  @BindView(R.id.recycler_view)
  SwipeRecyclerView mRecyclerView;
  private ManageJobAdapter adapter;
  private GetJobListPresenter presenter;
  private String bizorgId;
  /**
   * Follows the toolbar toggle: true while drag and the swipe menu are enabled.
   */
  private boolean editing = false;
  /**
   * Holds the ids in the same order as adapter.getList(). Delete and move apply the same index to
   * both lists, so the two must stay aligned.
   */
  private List<String> jobIds = new ArrayList<>();
  /**
   * Ids deleted in the current edit session. They are sent in one removeJob call when edit mode is
   * left, then replaced with a new empty list.
   */
  private List<String> removedJobIds = new ArrayList<>();
  /**
   * Set by any drag step. Together with removedJobIds it decides whether leaving edit mode sends
   * anything.
   */
  private boolean orderChanged;
  private int jobCount = 0;

  @Override
  protected void initData2() {
    bizorgId = getIntent().getStringExtra("bizorgId");
    getToolBarHelper().getRightText().setText("管理");
    getToolBarHelper().setTitle("职位管理");
    getToolBarHelper().getRightText().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (editing) {
          editing = false;
          getToolBarHelper().getRightText().setText("管理");
          mRecyclerView.setLongPressDragEnabled(false);
          mRecyclerView.setSwipeItemMenuEnabled(false);
          tip_bottom.setVisibility(View.GONE);
          adapter.setEditMode(editing);
          btn_add_job_bottom.setVisibility(View.VISIBLE);
          // Nothing is sent if edit mode is left without changes. The order goes first, using
          // jobIds, which already excludes deleted ids. For example, with jobs [a,b,c] and b
          // deleted, the order sent is [a,c] and the removal is [b].
          if (removedJobIds.size() > 0 || orderChanged) {
            presenter.saveJobLevel(bizorgId, jobIds);

            if (removedJobIds.size() > 0) {
              presenter.removeJob(bizorgId, removedJobIds);
            }
            // Reset so that the next edit session reports only its own changes.
            removedJobIds = new ArrayList<>();
            orderChanged = false;
          }
        } else {
          editing = true;
          tip_bottom.setVisibility(View.VISIBLE);
          btn_add_job_bottom.setVisibility(View.GONE);
          getToolBarHelper().getRightText().setText("完成");
          mRecyclerView.setLongPressDragEnabled(true);
          mRecyclerView.setSwipeItemMenuEnabled(true);
          adapter.setEditMode(editing);
        }
      }
    });
    presenter = new GetJobListPresenter(this);
    presenter.getJobList(bizorgId);
    mRecyclerView.setItemViewSwipeEnabled(false);// 关闭侧滑删除
    // Drag and the swipe menu start off and are turned on only by the edit toggle.
    mRecyclerView.setLongPressDragEnabled(false);
    mRecyclerView.setSwipeItemMenuEnabled(false);
    mRecyclerView.setOnItemMenuClickListener(menuItemClickListener);// 菜单点击监听。
    mRecyclerView.setSwipeMenuCreator(menuCreator);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
    adapter = new ManageJobAdapter(currentActivity, new ArrayList<>());
    adapter.setListener(this);
    mRecyclerView.setAdapter(adapter);
    mRecyclerView.setOnItemMoveListener(createItemMoveListener());
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_job_manage;
  }

  /**
   * Both add buttons open the job editor with empty name, id and level strings; onJobItemClick
   * passes the chosen job's values instead.
   */
  @OnClick({R.id.btn_add_job, R.id.btn_add_job_bottom})
  public void OnClick(View view) {
    switch (view.getId()) {
      case R.id.btn_add_job:
      case R.id.btn_add_job_bottom:
        Navigator.openSetJob(currentActivity, bizorgId, "", "", "");
        break;
      default:
        break;
    }
  }

  @Override
  public void onJobItemClick(int position, GetJobBean bean) {
    Navigator.openSetJob(currentActivity, bizorgId, bean.getJobName(),
        bean.getBizorgjobId(), bean.getJobLevel());
  }

  /**
   * The row's delete control only opens that row's right swipe menu, so the actual removal still
   * goes through menuItemClickListener.
   */
  @Override
  public void onJobDeleteClick(int position, GetJobBean bean) {
    mRecyclerView.smoothOpenRightMenu(position);
  }

  @Override
  public void getSuccess(List<GetJobBean> list) {
    jobCount = list.size();

    if (list.size() == 0) {
      lay_add_job.setVisibility(View.VISIBLE);
      lay_rc.setVisibility(View.GONE);
    } else {
      lay_add_job.setVisibility(View.GONE);
      lay_rc.setVisibility(View.VISIBLE);
    }
    // jobIds is cleared and refilled so that its order matches the list just given to the adapter.
    jobIds.clear();
    for (int i = 0; i < list.size(); i++) {
      jobIds.add(list.get(i).getBizorgjobId());
    }
    adapter.setList(list);
  }

  @Override
  public void removeSuccess(String bizorgjobId) {

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The list is reloaded only for result code 55; any other result, including a cancel, leaves
    // it as it is.
    if (resultCode == 55) {
      presenter.getJobList(bizorgId);
    }
  }

  /**
   * Only direction -1 deletes, and menuCreator adds items only to the right menu. The id is
   * recorded first, then the same index is removed from jobIds and from the adapter list. For
   * example, deleting position 1 of [a,b,c] leaves [a,c] and removedJobIds [b]. Nothing reaches
   * the server until edit mode is left.
   */
  private com.yanzhenjie.recyclerview.OnItemMenuClickListener menuItemClickListener = new com.yanzhenjie.recyclerview.OnItemMenuClickListener() {
    @Override
    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
      menuBridge.closeMenu();
      int menuPosition = menuBridge.getDirection();
      menuBridge.getPosition();
      if (menuPosition == -1) {
        removedJobIds.add(jobIds.get(adapterPosition));
        jobIds.remove(adapterPosition);
        adapter.getList().remove(adapterPosition);
        adapter.notifyDataSetChanged();
      }
    }
  };

  /**
   * 菜单创建器。
   */
  private com.yanzhenjie.recyclerview.SwipeMenuCreator menuCreator = new com.yanzhenjie.recyclerview.SwipeMenuCreator() {
    // Every row gets one red delete item on its right side, with the dp70 dimension as its width
    // and the row's full height; the left menu stays empty.
    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
      int width = getResources().getDimensionPixelSize(R.dimen.dp70);

      com.yanzhenjie.recyclerview.SwipeMenuItem deleteItem = new com.yanzhenjie.recyclerview.SwipeMenuItem(currentActivity)
          .setBackground(R.drawable.selector_red)
          .setText("删除")
          .setTextColor(Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
      rightMenu.addMenuItem(deleteItem);

    }
  };

  private com.yanzhenjie.recyclerview.touch.OnItemMoveListener createItemMoveListener() {
    return new com.yanzhenjie.recyclerview.touch.OnItemMoveListener() {
      @Override
      public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        // 当Item被拖拽的时候。
        if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
          // Moves between rows of different view types are refused, so the drag stops there.
          return false;
        }

        // The header count is subtracted so that the positions index the adapter's list and jobIds
        // instead of the header-inclusive position.
        int fromPosition = srcHolder.getAdapterPosition() - mRecyclerView.getHeaderCount();
        int toPosition = targetHolder.getAdapterPosition() - mRecyclerView.getHeaderCount();
        adapter.notifyItemMoved(fromPosition, toPosition);
        // 交换任务Id
        Collections.swap(jobIds, fromPosition, toPosition);
        Collections.swap(adapter.getList(), fromPosition, toPosition);
        orderChanged = true;
        return true;
      }

      @Override
      public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
        // 当Item被滑动删除掉的时候，在这里是无效的，因为这里没有启用这个功能。
        int adapterPosition = srcHolder.getAdapterPosition() - mRecyclerView.getHeaderCount();
        adapter.notifyItemRemoved(adapterPosition);
      }
    };
  }

  @Override
  public void saveSuccess(String msg) {
    // The presenter's message is ignored and a fixed confirmation text is shown instead.
    SnackbarUtils.showShortSnackbar(currentActivity, "保存成功");
  }
}
