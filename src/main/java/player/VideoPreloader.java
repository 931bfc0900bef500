package player;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Fetches the videos next to the playing page of the vertical feed ahead of time into the cache
 * folder, so that a fetched video plays from the file. The feed's adapter queues each bound
 * page's video with its position; while the pager is dragged the fetching pauses, and when it
 * settles only the videos up to PRELOAD_COUNT pages ahead in the direction of travel are fetched.
 */
public class VideoPreloader {

    private static final int PRELOAD_COUNT = 2;
    private static final int MAX_BYTES = 8 * 1024 * 1024;
    private static VideoPreloader instance;

    private final File cacheDir;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /** URL to its task, in the order queued. */
    private final Map<String, Task> tasks = new LinkedHashMap<>();

    private VideoPreloader(Context context) {
        cacheDir = new File(context.getCacheDir(), "video-preload");
    }

    public static synchronized VideoPreloader getInstance(Context context) {
        if (instance == null) {
            instance = new VideoPreloader(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized void preload(String url, int position) {
        if (TextUtils.isEmpty(url) || tasks.containsKey(url) || cachedFile(url).exists()) {
            return;
        }
        Task task = new Task(url, position);
        tasks.put(url, task);
        task.start();
    }

    public synchronized void cancel(String url) {
        Task task = tasks.remove(url);
        if (task != null) {
            task.stop();
        }
    }

    public synchronized void removeAllPreloadTask() {
        for (Task task : tasks.values()) {
            task.stop();
        }
        tasks.clear();
    }

    /** While the pager is dragged, nothing is fetched. */
    public synchronized void pausePreload(int position, boolean backward) {
        for (Task task : tasks.values()) {
            task.stop();
        }
    }

    /** Fetches only the videos within PRELOAD_COUNT pages ahead of position, the way the user goes. */
    public synchronized void resumePreload(int position, boolean backward) {
        for (Task task : tasks.values()) {
            int ahead = backward ? position - task.position : task.position - position;
            if (ahead > 0 && ahead <= PRELOAD_COUNT) {
                task.start();
            }
        }
    }

    /** The fetched file when the whole video is in the cache, else the URL itself. */
    public String getPlayUrl(String url) {
        File file = cachedFile(url);
        return file.exists() ? file.getAbsolutePath() : url;
    }

    private File cachedFile(String url) {
        return new File(cacheDir, Integer.toHexString(url.hashCode()) + ".video");
    }

    private void finished(Task task) {
        synchronized (this) {
            tasks.remove(task.url);
        }
    }

    private class Task implements Runnable {
        final String url;
        final int position;
        private Future<?> future;
        private volatile boolean stopped;

        Task(String url, int position) {
            this.url = url;
            this.position = position;
        }

        void start() {
            stopped = false;
            if (future == null || future.isDone()) {
                future = executor.submit(this);
            }
        }

        void stop() {
            stopped = true;
        }

        @Override
        public void run() {
            File part = new File(cacheDir, Integer.toHexString(url.hashCode()) + ".part");
            HttpURLConnection connection = null;
            try {
                cacheDir.mkdirs();
                connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK
                        || connection.getContentLength() > MAX_BYTES) {
                    finished(this);
                    return;
                }
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[16 * 1024];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        if (stopped) {
                            return;
                        }
                        out.write(buffer, 0, read);
                    }
                }
                if (part.renameTo(cachedFile(url))) {
                    finished(this);
                }
            } catch (Exception e) {
                finished(this);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                part.delete();
            }
        }
    }
}
