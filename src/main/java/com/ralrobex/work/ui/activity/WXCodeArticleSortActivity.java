/*
 * Lets the user reorder a list of ArticleEditItem objects by dragging them in a four-column grid,
 * then hands the new order back to the caller. The items arrive as a parcelable list extra named
 * "datas" and are copied into the list field, which showData passes to the adapter. Drag callbacks
 * swap entries in that same list and notify the adapter. When the view model fires sortFinishEvent
 * with true, the list goes back under the same "datas" key with RESULT_OK. Leaving through the
 * back dialog finishes without a result.
 */
package com.ralrobex.work.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evtaro.base.BaseActivity;
import com.evtaro.base.data.entity.ArticleEditItem;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeArticleSortBinding;
import com.evtaro.work.ui.adapter.ArtclesSortAdapter;
import com.evtaro.work.ui.viewmodel.CodeArticleSortVM;
import com.evtaro.work.ui.widget.ArticlesItemTouchHelpCallback;
import com.evtaro.work.ui.widget.ArticlesItemTouchHelper;
import com.evtaro.work.utils.GridDivide;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.BR;
import me.goldze.mvvmhabit.utils.ConvertUtils;

public class WXCodeArticleSortActivity extends BaseActivity<WorkActCodeArticleSortBinding, CodeArticleSortVM> {


    /**
     * Single list instance that showData passes to the adapter and that the drag callback and
     * sortResult read; it is cleared and refilled in place and never reassigned.
     */
    private ArrayList<ArticleEditItem> list = new ArrayList<>();
    private ArticlesItemTouchHelper itemTouchHelper;
    private ArticlesItemTouchHelpCallback.OnItemTouchCallbackListener onItemTouchCallbackListener = new ArticlesItemTouchHelpCallback.OnItemTouchCallbackListener() {



        /**
         * 当ItemTouchHelper从一个RecyclerView.ViewHolder
         * 交换所在位置时，回调的方法
         *
         * @param srcPosition  from position
         * @param targetPosition to position
         * @return 是否交换成功
         */
        @Override
        public boolean onMove(int srcPosition, int targetPosition) {
            // Moves one item by adjacent swaps so that every item in between shifts by one place.
            // Dragging from 1 to 3 swaps (1,2) and then (2,3): the dragged item ends at 3, and the
            // old items at 2 and 3 slide to 1 and 2. A single swap(src, target) would instead
            // exchange only two items, and the list would no longer match what the user sees.
            if(list != null){
                // 更新数据源
                if (srcPosition < targetPosition) {
                    //如果是从上往下移动
                    for (int i = srcPosition; i < targetPosition; i++) {
                        //后一个往前移动一个
                        Collections.swap(list,i, i + 1);
                    }
                } else {
                    //如果从下往上移动
                    for (int i = srcPosition; i > targetPosition; i--) {
                        //前一个往后移一个
                        Collections.swap(list,i, i - 1);
                    }
                }
                // 更新UI
                adapter.notifyItemMoved(srcPosition, targetPosition);
                return true;
            }else{
                return false;
            }

        }

        /**
         * 当滑动选中的Item时，回调
         *
         * @param position 回调的ViewHolder对应索引
         */
        @Override
        public void onSwiped(int position) {
        }

        /**
         * 拖拽结束时，刷新列表
         *
         */
        @Override
        public void clearView() {
            // Runs once the drag is released; after the per-step notifyItemMoved calls, a full
            // rebind refreshes every visible item against the reordered list.
            adapter.notifyDataSetChanged();
        }
    };
    private ArtclesSortAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.work_act_code_article_sort;
    }

    @Override
    public int initVariableId() {

        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.sortFinishEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(aBoolean){
                    sortResult();
                    finish();
                }
            }
        });

        Intent intent = getIntent();
        //获取传入的数据集合
        ArrayList<ArticleEditItem> datas = intent.getParcelableArrayListExtra("datas");
        // The caller must supply a "datas" extra: if it is missing, getParcelableArrayListExtra
        // yields null and addAll throws. Clearing first makes the list hold exactly the passed
        // items.
        list.clear();
        list.addAll(datas);

        // adapter is assigned only in showData, so this refresh relies on initData having already
        // run.
        adapter.notifyDataSetChanged();
    }

    /**
     * Only builds and sets the result; the caller finishes right after, as the sortFinishEvent
     * observer does.
     */
    private void sortResult() {
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("datas",list);
        setResult(Activity.RESULT_OK,intent);
    }

    @Override
    public void initData() {
        super.initData();

        showData(list);
    }

    /**
     * Sets up a 4-span grid with 11.5 dp spacing converted to pixels, attaches the drag helper to
     * the RecyclerView and also hands the helper to the adapter.
     */
    public void showData(List<ArticleEditItem> articles) {
        adapter = new ArtclesSortAdapter(this,articles);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addItemDecoration(new GridDivide(4, ConvertUtils.dp2px(11.5f),true));

        itemTouchHelper = new ArticlesItemTouchHelper(onItemTouchCallbackListener);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        adapter.setItemTouchHelper(itemTouchHelper);
        itemTouchHelper.setDragEnable(true);
        itemTouchHelper.setSwipeEnable(true);
    }

    @Override
    public void onBackPressed() {
        // Back always asks first. "放弃" finishes without setResult, so the caller receives
        // RESULT_CANCELED and no reordered list. "继续编辑" has no listener and only closes the
        // dialog.
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("要放弃本次编辑?")
                .setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setPositiveButton("继续编辑",null)
                .create().show();

    }


}
