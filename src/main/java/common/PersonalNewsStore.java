package common;

import android.content.Context;
import android.text.TextUtils;

import com.ixvetor.libs.httprequest.entities.PersonalNews;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The personal news pieces kept on this device (drafts, and pieces sent from the editor): one file
 * each in the app's files folder "personal_news", named after the piece's id or, for a piece the
 * server has not numbered, its cover image. Saving writes the piece's file, deleting removes it, and
 * loadNews reads them all back, the last written first.
 */
public class PersonalNewsStore {

    private static PersonalNewsStore instance;

    public static synchronized PersonalNewsStore getInstance() {
        if (instance == null) {
            instance = new PersonalNewsStore();
        }
        return instance;
    }

    public void saveNews(Context context, PersonalNews news) {
        write(context, news);
    }

    public void saveDraftFile(Context context, PersonalNews news) {
        write(context, news);
    }

    public void updateNewsFile(Context context, PersonalNews news) {
        write(context, news);
    }

    public void deleteNews(Context context, PersonalNews news) {
        fileOf(context, news).delete();
    }

    public List<PersonalNews> loadNews(Context context) {
        List<PersonalNews> list = new ArrayList<>();
        File[] files = folder(context).listFiles();
        if (files == null) {
            return list;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        for (File file : files) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                list.add((PersonalNews) in.readObject());
            } catch (IOException | ClassNotFoundException e) {
                file.delete();
            }
        }
        return list;
    }

    private void write(Context context, PersonalNews news) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(fileOf(context, news)))) {
            out.writeObject(news);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private File folder(Context context) {
        File folder = new File(context.getFilesDir(), "personal_news");
        folder.mkdirs();
        return folder;
    }

    private File fileOf(Context context, PersonalNews news) {
        String key = !TextUtils.isEmpty(news.getNewsId()) ? "id-" + news.getNewsId() : "cover-" + news.getCoverImage();
        return new File(folder(context), Integer.toHexString(key.hashCode()));
    }
}
