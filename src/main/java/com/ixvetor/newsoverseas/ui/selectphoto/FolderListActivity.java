/*
 * Lists the image folders that MediaLoader delivers to a Handler and returns the chosen folder's
 * directory to the activity that started it. A message with what 10 resets the list to one
 * combined entry at index 0, and a message with what 1 appends folders after it. The adapter
 * shares folderList, so each change shows after notifyDataSetChanged. Cancel and Back return
 * result code -2.
 */
package com.ixvetor.newsoverseas.ui.selectphoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ui.imagepicker.FolderAdapter;
import imageselect.OnItemClickListener;
import loaders.MediaLoader;
import com.ixvetor.newsoverseas.R;
import com.ixvetor.newsoverseas.ui.base.ToolBarActivity;
import com.brimero.imageselect.bean.ImageFolderBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

public class FolderListActivity extends ToolBarActivity implements Handler.Callback, OnItemClickListener {
    private final int pickRequestCode = 10;
    private final int cancelRequestCode = 22;
    private RecyclerView recyclerView;
    private FolderAdapter adapter;

    /**
     * Assigned once and then changed in place, so the adapter always reads the current entries.
     */
    ArrayList<ImageFolderBean> folderList;
    private Handler handler;

    /**
     * The caller receives the folder choice in onActivityResult under the requestCode it passes
     * here.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, FolderListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.photo_folder_main;
    }

    @Override
    protected void initData2() {
        handler = new Handler(this);
        folderList = new ArrayList<>();
        getToolBarHelper().setTitle(currentActivity.getString(R.string.photo_folder_select));
        getToolBarHelper().setNavigationIcon(0, null);
        getToolBarHelper().setRightText(currentActivity.getString(R.string.confirm_dialog_cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -2 marks a cancel, and ImageSelectActivity closes itself when it gets this code
                // for its folder request.
                setResult(-2);
                finish();
            }
        });


        recyclerView=findViewById(R.id.lv_photo_folder);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);


        //线性垂直.管理器
        LinearLayoutManager linearLayoutManager=new    LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        // Loading is asynchronous: results arrive as Handler messages, and handleMessage fills
        // folderList from them.
        MediaLoader.loadFolders(this, handler, 10);
        adapter = new FolderAdapter(this, folderList);
         recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }



    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Acts only on key release and returns -2 like Cancel, then still passes the event on to
        // super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            setResult(-2);
            finish();
        }

        return super.dispatchKeyEvent(event);
    }


    @Override
    public boolean handleMessage(Message msg) {


        switch (msg.what) {
            case 1:
                ArrayList<ImageFolderBean> tempList = new ArrayList<>();


                tempList.addAll((Collection<? extends ImageFolderBean>) msg.obj);

                for (int i = 0; i < tempList.size(); i++) {
                    folderList.add(tempList.get(i));
                }

                adapter.notifyDataSetChanged();

                break;

            // Clearing first means a repeated what 10 message never stacks combined entries.
            case 10:
                folderList.clear();
                ArrayList<ImageFolderBean> tempList2 = new ArrayList<>();


                tempList2.addAll((Collection<? extends ImageFolderBean>) msg.obj);

                ImageFolderBean folder = new ImageFolderBean();
                folder.fileName = "相机胶卷";
                // The combined entry counts every delivered image and uses the first as its cover:
                // 5 images give pisNum 5 and the first image's path, and with none the path stays
                // unset.
                folder.pisNum = tempList2.size();
                if (tempList2.size() > 0) {
                    folder.path = tempList2.get(0).path;
                }

                folderList.add(0, folder);

                adapter.notifyDataSetChanged();



                break;

        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }


    @Override
    public void onItemClick(View view, int position) {
        // Index 0 is the combined entry, which stands for no single directory.
        File imageFile = position == 0 ? null : new File(folderList.get(position).path);


        Intent data = getIntent();

        if (position==0){
            // An empty string makes ImageSelectActivity's initData load all images.
            data.putExtra("data", "");
        }else {
            // The entry's path is taken as a file inside the folder, so its parent is returned:
            // /sdcard/DCIM/Camera/a.jpg gives /sdcard/DCIM/Camera.
            data.putExtra("data",imageFile.getParentFile().getAbsolutePath());
        }


        setResult(RESULT_OK, data);


        finish();

    }

}
