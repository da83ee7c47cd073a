/*
 * Runs the photo, video, voice, file, article and weishang code screens against the test server.
 * Picked files are fed in through intents or activity results, and each test checks the record
 * type saved and the page the server serves. Files are made as sparse temporary files of a chosen
 * length, so size limits can be tested without writing data. A saved record holds the page address
 * in its content, which page downloads in full; records counts the local database rows to show
 * that an update by qid adds no row.
 */
package com.ralrobex.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.ArticleEditItem;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.work.databinding.WorkActCodeWsBinding;
import com.evtaro.work.ui.viewmodel.CodeArticleSortVM;
import com.evtaro.work.ui.viewmodel.CodeArticleVM;
import com.evtaro.work.ui.viewmodel.CodeMediaVM;
import com.evtaro.work.ui.widget.ArticlesItemTouchHelpCallback;
import com.ralrobex.work.ui.activity.WXCodeArticleActivity;
import com.ralrobex.work.ui.activity.WXCodeArticleSortActivity;
import com.ralrobex.work.ui.activity.WXCodeFileActivity;
import com.ralrobex.work.ui.activity.WXCodeImagesActivity;
import com.ralrobex.work.ui.activity.WXCodeVideosActivity;
import com.ralrobex.work.ui.activity.WXCodeVoiceActivity;
import com.ralrobex.work.ui.activity.WXCodeVoicesActivity;
import com.ralrobex.work.ui.activity.WXCodeWSActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Photo, video, voice, file, article and weishang codes through the server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaTest {
    /**
     * setLength gives the file the requested size without writing bytes, so an 11 MiB file costs
     * no real data; reusing a name overwrites the earlier file.
     */
    private static Uri file(String name, long size) throws Exception {
        File f = new File(System.getProperty("java.io.tmpdir"), name);
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            out.setLength(size);
        }
        return Uri.fromFile(f);
    }

    private static String page(CreateRecord record) throws Exception {
        // The \A delimiter matches only at the start of input, so next returns the whole response
        // body as one token.
        return new Scanner(new URL(record.getContent()).openStream(), "UTF-8").useDelimiter("\\A").next();
    }

    private static int records() {
        return AppDatabase.getInstance().getCreateRecordDao().getRecords(0, 99).size();
    }

    @Test
    public void photosUploadThenUpdateByQid() throws Exception {
        // 11 << 20 is 11,534,336 bytes, just over the 10M limit named in the toast, so big.png is
        // refused and only a.png stays in the list.
        Intent picked = new Intent().putParcelableArrayListExtra("datas", new ArrayList<>(Arrays.asList(file("a.png", 10), file("big.png", 11 << 20))));
        WXCodeImagesActivity photos = Host.open(WXCodeImagesActivity.class, picked);
        assertEquals("文件大小超出10M限制", Host.toast());
        assertEquals(1, Host.<CodeMediaVM<?>>vm(photos).items.size());
        CreateRecord record = CodesTest.create(photos);
        assertEquals(1, record.getType());
        assertTrue(page(record).contains("<img"));

        // Opening with a qid loads the existing item from the server, so the test waits for that
        // asynchronous load before adding a second picture.
        WXCodeImagesActivity edit = Host.open(WXCodeImagesActivity.class, new Intent().putExtra("qid", record.getQid()));
        Host.waitFor(() -> Host.<CodeMediaVM<?>>vm(edit).items.size() == 1);
        Host.<CodeMediaVM<?>>vm(edit).addItem(Arrays.asList(file("b.png", 10)));
        Host.<CodeMediaVM<?>>vm(edit).createOnClick.execute();
        Host.waitFor(() -> edit.isFinishing());
        // Splitting on "<img" gives one more part than there are tags, so two pictures give three
        // parts and the subtraction yields 2; a record count of 1 shows that the update reused the
        // row.
        assertEquals(2, page(record).split("<img").length - 1);
        assertEquals(1, records());
    }

    @Test
    public void videoVoiceAndFileCodes() throws Exception {
        WXCodeVideosActivity videos = Host.open(WXCodeVideosActivity.class,
                new Intent().putParcelableArrayListExtra("datas", new ArrayList<>(Arrays.asList(file("v.mp4", 10)))));
        Host.<CodeMediaVM<?>>vm(videos).items.get(0).openOnClick.execute();
        assertEquals("video/*", Host.next().getType());
        assertEquals(3, CodesTest.create(videos).getType());

        WXCodeVoicesActivity voices = Host.open(WXCodeVoicesActivity.class, null);
        Host.<CodeMediaVM<?>>vm(voices).addOnClick.execute();
        Intent recorder = Host.next();
        assertEquals(WXCodeVoiceActivity.class.getName(), recorder.getComponent().getClassName());
        // The recorder screen opened with the same intent finishes once it is set up, so the
        // recording is handed to the voices screen as an activity result.
        assertTrue(Host.open(WXCodeVoiceActivity.class, recorder).isFinishing());
        shadowOf(voices).receiveResult(recorder, Activity.RESULT_OK, new Intent().setData(file("r.m4a", 10)));
        assertEquals(2, CodesTest.create(voices).getType());

        WXCodeFileActivity files = Host.open(WXCodeFileActivity.class, null);
        Host.<CodeMediaVM<?>>vm(files).addOnClick.execute();
        Intent pick = Host.next();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A URI to a file that does not exist makes the upload fail with a toast; the count of 2
        // covers only the video and voice records, so the failed attempt saved nothing.
        shadowOf(files).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///missing/doc.pdf")));
        Host.<CodeMediaVM<?>>vm(files).createOnClick.execute();
        Host.waitFor(() -> "创建二维码失败，请重试!".equals(Host.toast()));
        assertEquals(2, records());
        // The failed item is cleared before the real file arrives, so the successful create works
        // on a list holding only that file.
        Host.<CodeMediaVM<?>>vm(files).items.clear();
        shadowOf(files).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file("doc.pdf", 10)));
        assertEquals(5, CodesTest.create(files).getType());
    }

    @Test
    public void articleChecksSortsAndUploads() throws Exception {
        WXCodeArticleActivity article = Host.open(WXCodeArticleActivity.class, null);
        CodeArticleVM vm = Host.vm(article);
        // Each create press meets the next refusal: a title is set after the first and an empty
        // text block is added after the second, so the third refusal concerns the empty text.
        String[] refusals = {"请输入文章标题", "请添加内容！", "文本内容不能为空！"};
        for (String refusal : refusals) {
            vm.createOnClick.execute();
            assertEquals(refusal, Host.toast());
            // == compares identity, which holds here because refusal is taken from the same array
            // elements it is compared with.
            if (refusal == refusals[0]) ((android.widget.EditText) article.findViewById(com.evtaro.work.R.id.edTitle)).setText("Title");
            if (refusal == refusals[1]) vm.addTextOnClick.execute();
        }
        ArrayList<ArticleEditItem> items = new ArrayList<>(Arrays.asList(new ArticleEditItem(4, null, "words"),
                new ArticleEditItem(1, file("p.png", 10), null)));
        WXCodeArticleSortActivity sort = Host.open(WXCodeArticleSortActivity.class, new Intent().putParcelableArrayListExtra("datas", items));
        // The move listener is private, so reflection calls onMove(0, 1) as a drag would, putting
        // the picture item first.
        Field listener = WXCodeArticleSortActivity.class.getDeclaredField("onItemTouchCallbackListener");
        listener.setAccessible(true);
        ((ArticlesItemTouchHelpCallback.OnItemTouchCallbackListener) listener.get(sort)).onMove(0, 1);
        Host.<CodeArticleSortVM>vm(sort).finishOnClick.execute();
        Host.idle();
        Intent sorted = shadowOf(sort).getResultIntent();
        assertEquals(1, sorted.<ArticleEditItem>getParcelableArrayListExtra("datas").get(0).getType());
        // sortOnClick starts the sort screen, and its queued intent is answered with the sorted
        // list, so the article uses the new order and the page shows the picture before the words.
        vm.sortOnClick.execute();
        shadowOf(article).receiveResult(Host.next(), Activity.RESULT_OK, sorted);
        CreateRecord record = CodesTest.create(article);
        assertEquals(6, record.getType());
        String page = page(record);
        assertTrue(page.contains("Title") && page.indexOf("<img") < page.indexOf("words"));
    }

    @Test
    public void weishangNeedsAPictureAndUpdatesByQid() throws Exception {
        WXCodeWSActivity ws = Host.open(WXCodeWSActivity.class, null);
        WorkActCodeWsBinding b = Host.binding(ws);
        // The weishang screen starts with three rows and refuses to create while they are empty.
        assertEquals(3, b.recyclerView.getAdapter().getItemCount());
        b.btnCreate.performClick();
        assertEquals("文本内容不能为空！", Host.toast());
        Field list = WXCodeWSActivity.class.getDeclaredField("list");
        list.setAccessible(true);
        // Reading storage is granted before setPic so that the picker starts; the picture result
        // then fills the first row.
        shadowOf(ws.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        ws.setPic(((ArrayList<com.evtaro.base.data.entity.WeChatKFEditItem>) list.get(ws)).get(0));
        shadowOf(ws).receiveResult(Host.next(), Activity.RESULT_OK, new Intent().setData(file("w.png", 10)));
        CreateRecord record = CodesTest.create(ws);
        assertEquals(7, record.getType());

        WXCodeWSActivity edit = Host.open(WXCodeWSActivity.class, new Intent().putExtra("qid", record.getQid()));
        // Opening by qid loads one row from the server and the button shows the update label;
        // pressing it updates the code, and the record count stays at 1.
        Host.waitFor(() -> Host.<WorkActCodeWsBinding>binding(edit).recyclerView.getAdapter().getItemCount() == 1);
        assertEquals("更新", Host.<WorkActCodeWsBinding>binding(edit).btnCreate.getText().toString());
        Host.<WorkActCodeWsBinding>binding(edit).btnCreate.performClick();
        Host.waitFor(() -> edit.isFinishing());
        assertEquals(1, records());
    }
}
