/*
 * Connects to the first attached USB camera and hands each picture it produces to a Callback as a
 * saved file. init stores the activity and callback and starts the connection; if USB permission
 * is missing, a broadcast receiver waits for the user's answer before connectDevice runs.
 * connectDevice picks one of two paths by vendor ID: a PtpService session whose events come back
 * through this class's Camera.CameraListener methods, or a CameraFactory controller with a
 * download listener. On success, both paths add the picture file in the app's external pictures
 * folder to the MediaStore, broadcast a media scan and call onPictureSaved; release tears
 * everything down.
 */
package app.usbcamera;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.callback.Callback;

import com.canon.usb.ptp.Camera;
import com.canon.usb.ptp.PtpService;
import com.ixvetor.libs.utils.SnackbarUtils;
import com.luck.picture.lib.tools.DebugUtil;
import com.draratro.ptp.usbcamera.PTPException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.Set;

import ptpapps.CameraAppsController;

import ptpcontrol.CameraController;
import ptpcontrol.CameraFactory;

import ptplistener.OnDownloadListener;
import ptplistener.OnProgressListener;

import usbinfo.UsbDeviceInfo;

/**
 * 通过USB连接相机（佳能/尼康走PTP会话，其他相机走CameraController）
 */
public class UsbCameraController implements Camera.CameraListener {
        /**
         * Holds the last device reported by the permission broadcast.
         */
        private UsbDevice usbDevice;//USB设备
        private Activity activity;//屏幕上下文
        private Callback callback;//回调方法
        private CameraController camera;//非佳能/尼康相机
        private boolean sessionOpened;//是否已打开佳能相机会话
        //佳能相机
        private PtpService ptpConnector;//佳能相机操作类
        private Camera ptpCamera;//佳能相机操作类
        /**
         * Bound to the looper of the constructing thread, so this object must be built on a thread
         * that has one, such as the main thread; download-finished callbacks then run on that
         * thread.
         */
        private Handler mainHandler;
        static final int MSG_DOWNLOAD_FINISH = 1;//下载完成

        public UsbCameraController() {
            mainHandler = new Handler(Looper.myLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Only MSG_DOWNLOAD_FINISH is handled, and its obj must be the downloaded
                    // File.
                    if (msg.what == MSG_DOWNLOAD_FINISH) {//拍照结束
                        if (callback != null) {
                            //通知相机文件下载结束
                            File file = (File) msg.obj;
                            callback.onPictureSaved(file.getName(),file.getAbsolutePath());
                        }
                    }
                }
            };
        }

        private void connectDevice(UsbDevice device) {
            UsbManager usbManager = (UsbManager) activity.getSystemService(Context.USB_SERVICE);
            // A second call while connected only shows a snackbar. connected is set only on the
            // factory path, so the session path relies on sessionOpened to avoid a second
            // initialize.
            if(!connected) {    //未连接时才进行连接
                //判断USB设备类型
                UsbDeviceInfo diviceInfo = new UsbDeviceInfo(device);
                boolean issony = false;//厂商ID为1193或1200时走PTP会话
                // issony is false for vendor IDs 1193 and 1200, which use the PtpService session. Every
                // other vendor goes through CameraFactory.
                if (diviceInfo.getVendorId() == 1193
                        || diviceInfo.getVendorId() == 1200) {
                    issony = false;
                } else {
                    issony = true;
                }

                if (issony) {
                    // 1.进行USB连接并获取相机的操作类。
                    try {
                        // If creation or any setup step throws PTPException or
                        // IllegalArgumentException, the rest of this block is skipped and
                        // connected stays false.
                        camera = CameraFactory.create(device, usbManager);

                        //设置相机操作模式
                        camera.setMode(0);

                        //该类型相机再设置一次模式
                        if (camera instanceof CameraAppsController) {
                            camera.setMode(0);
                        }
                        // 2.根据需求进行相机操作。
                        camera.getDeviceInfo();//获取相机信息
                        // Set only after getDeviceInfo returns, so a failure while reading device
                        // info leaves the device unconnected.
                        connected = true;//设备已经连接并获取相机
                        // The camera library writes fetched files into the app's external pictures
                        // folder.
                        camera.setDownloadDir(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath());//设置文件下载的存放路径文件夹
                        camera.setOnProgressListener(new OnProgressListener() {//设置下载进度回调
                            @Override
                            public void onProgress(CameraController controller, int infoWhat, int infoExtra, int progress) {
                            }
                        });
                        camera.setOnDownloadListener(new OnDownloadListener() {//设置文件下载完成回调
                            @Override
                            public void onDownloaded(CameraController cameraController, int index, File file, long waitTime) {

                                if (!TextUtils.isEmpty(file.getAbsolutePath())) {
                                    System.out.println(file.getName() + "=======拍照成功===========" + file.getAbsolutePath());
                                    //通知相机文件下载结束
                                    Message message = new Message();
                                    message.what = MSG_DOWNLOAD_FINISH;
                                    message.obj = file;
                                    // The message hands the file to mainHandler, so onPictureSaved
                                    // runs on the handler's thread rather than on the listener's.
                                    mainHandler.sendMessage(message);

                                    try {
                                        // A missing file turns into an unchecked exception thrown
                                        // out of the download listener.
                                        MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                                                file.getAbsolutePath(), file.getName(), null);
                                        // 最后通知图库更新
                                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        intent.setData(Uri.fromFile(file));
                                        activity.sendBroadcast(intent);
                                    } catch (FileNotFoundException e) {
                                        throw new RuntimeException(e);
                                    }
                                }
                                // 对下载完毕的文件进行相关操作
                                DebugUtil.log("file (" + index + ") downloaded at " + file.getAbsolutePath() + ",time: " + waitTime + "ms");
                            }
                        });
                    } catch (PTPException e) {
                        // 错误处理
                        e.printStackTrace();
                        DebugUtil.log(e.toString());
                    } catch (IllegalArgumentException e) {
                        System.out.println("发生异常: " + e.getMessage()); // 异常处理逻辑
                    }
                } else {
                    //如果没有连接，则需要打开会话
                    if (!sessionOpened) {
                        //第一步：创建PtpService对象
                        ptpConnector = PtpService.Singleton.getInstance(activity);
                        //第二步：添加监听
                        ptpConnector.setCameraListener(this);
                        //第三步：请求打开会话
                        ptpConnector.initialize(activity, activity.getIntent());
                        // Set as soon as initialize is requested; the camera itself only arrives
                        // later, through onCameraStarted.
                        sessionOpened = true;
                    }
                }
                // Reached after either path, including when the factory path caught an exception,
                // and after a session request whose outcome is not yet known.
                callback.onClosed();
            }else{
                SnackbarUtils.showLongSnackbar(activity, "设备已经连接，无需重联");
            }
        }

        // 权限请求方法
        @SuppressLint("WrongConstant")
        private void requestPermission(Activity activity, UsbDevice device) {
            // This action string must match the one checked in permissionReceiver, or the result
            // is never seen.
            String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
            DebugUtil.log("请求USB设备访问权限");
            // 注册广播接收器来监听权限请求的结果
            UsbManager usbManager = (UsbManager) activity.getSystemService(Context.USB_SERVICE);
            IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
            // The receiver is registered on each request and removed in release. From Android 12 a
            // PendingIntent must state its mutability; FLAG_MUTABLE lets the system add the
            // EXTRA_DEVICE and EXTRA_PERMISSION_GRANTED extras that the receiver reads.
            activity.registerReceiver(permissionReceiver, filter);

            // 请求权限
            usbManager.requestPermission(device, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                    PendingIntent.getBroadcast(activity, 0, new Intent(ACTION_USB_PERMISSION), PendingIntent.FLAG_MUTABLE) :
                    PendingIntent.getBroadcast(activity, 0, new Intent(ACTION_USB_PERMISSION), 0));
        }

        // 定义一个广播接收器来处理权限请求的结果
        private final BroadcastReceiver permissionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
                // Other actions are ignored, and a denied request does nothing, so the device
                // stays unconnected until the next attempt.
                if (ACTION_USB_PERMISSION.equals(intent.getAction())) {
                    // Locks the receiver object itself, so onReceive calls run one at a time.
                    synchronized (this) {
                        usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                        // A non-null device from the broadcast goes to connectDevice once permission is granted.
                        if (usbDevice != null && intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                            // 继续处理USB设备
                            connectDevice(usbDevice);
                        }
                    }
                }
            }
        };

        /*************************************佳能相机的方法****************************************/

        //连接到相机
        @Override
        public void onCameraStarted(Camera ptpCamera) {
            // Stored so that later object events can fetch pictures from this camera.
            this.ptpCamera = ptpCamera;
            this.ptpCamera.setCapturedPictureSampleSize(2);
            SnackbarUtils.showShortSnackbar(activity, "相机" + ptpCamera.getDeviceName() + "连接成功");
        }

        //没有找到相机
        @Override
        public void onNoCameraFound() {
            SnackbarUtils.showLongSnackbar(activity, "未找到相机");
        }

        //出错时提示错误信息
        @Override
        public void onError(String error) {
            // Error text from the session is shown to the user unchanged.
            SnackbarUtils.showLongSnackbar(activity, error);
        }

        //与相机断开连接
        @Override
        public void onCameraStopped(Camera ptpCamera) {
            SnackbarUtils.showLongSnackbar(activity, "相机" + ptpCamera.getDeviceName() + "已经断开");
        }

        @Override
        public void onObjectAdded(int data, int type) {
            // Events are dropped until onCameraStarted has supplied a camera.
            if (ptpCamera == null) {
                return;
            }
            // Only objects of type 14337 are fetched; the picture then arrives in
            // onCapturedPictureReceived.
            if (type == 14337) {
                //拍照动作
                ptpCamera.retrievePicture(data);
            }
        }

        //获取相机拍摄的图片文件后调用
        @Override
        public void onCapturedPictureReceived(int objecthandle, String filename, Bitmap thumbnail, Bitmap image) {
            //保存图片，通知图库更新并回调
            if (image == null) {
                // Returns without saving when no full image arrives.
                return;
            }
            try {
                // The saved name is the last path segment of filename plus ".jpg"; for example,
                // "DCIM/IMG_0001.JPG" becomes IMG_0001.JPG.jpg in the app's pictures folder.
                File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + new File(filename).getName() + ".jpg");
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                    // A failed compress returns without calling the callback; the finally block
                    // still closes the stream.
                    if (!image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                        return;
                    }
                    outputStream.flush();
                } finally {
                    outputStream.close();
                }

                // The RuntimeException for a missing file is caught by the outer catch, so the
                // error is only printed and onPictureSaved is skipped.
                try {
                    MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                            file.getAbsolutePath(), file.getName(), null);

                    // 最后通知图库更新
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(file));
                    activity.sendBroadcast(intent);
                } catch (FileNotFoundException e) {
                    throw new RuntimeException(e);
                }
                // Called on the thread that delivers onCapturedPictureReceived, not through mainHandler.
                if (callback != null) {
                    // The callback receives the camera's filename, not the name of the saved file.
                    callback.onPictureSaved(filename, file.getAbsolutePath());
                }
            } catch (Exception e) {
                // Any failure while writing or registering the image is printed and swallowed.
                e.printStackTrace();
            }
        }

        @Override
        public void f() {

        }

        @Override
        public void g() {

        }

        @Override
        public void k(int errorcode) {
        }

        @Override
        public void a() {
        }

        @Override
        public void c() {
        }

        @Override
        public void l(int status, int percentage) {
            //正在操作响应
            System.out.println("=======正在操作======" + status);
        }

        @Override
        public void j() {
        }

        @Override
        public void h(int length, int[] array) {
        }

        /**************************************************/

        // 释放相机
        public void release() {
            // Pending download messages are dropped first, so no onPictureSaved arrives after
            // release.
            mainHandler.removeCallbacksAndMessages(null);
            disconnect();
            // 取消USB权限广播
            try {
                // unregisterReceiver throws IllegalArgumentException when no permission request
                // ever registered the receiver; that case is caught here.
                activity.unregisterReceiver(permissionReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        /**
         * Closes whichever path was opened but leaves connected untouched, so connectDevice keeps
         * showing the already-connected snackbar until setConnected(false) is called.
         */
        public void disconnect() {
            try {
                if (camera != null) {
                    // A PTPException on close is printed, and the session shutdown below still
                    // runs.
                    camera.close();
                }
            } catch (PTPException e) {
                e.printStackTrace();
            }
            //断开连接
            if (ptpConnector != null) {
                ptpConnector.setCameraListener(null);//去掉监听类
                ptpConnector.shutdown();//关闭会话
            }
            // Clearing the flag lets the next connectDevice call initialize a new session.
            sessionOpened = false;
        }

        // USB连接状态
        boolean connected = false;

        // 设置连接状态
        public void setConnected(boolean connected) {
            // Besides a successful factory connection, this is the only place that changes
            // connected; connectDevice only tries again once this has set it to false.
            this.connected = connected;
        }

        // 连接第一个找到的设备
        public void connectFirstDevice() {
            // activity must already have been set by init.
            UsbManager usbManager = (UsbManager) activity.getSystemService(Context.USB_SERVICE);
            // 检查是否有连接的USB设备
            Map<String, UsbDevice> deviceList = usbManager.getDeviceList();
            Set<String> keys = deviceList.keySet();
            // With no devices, only onOpened is called and the loop below does nothing.
            if (keys.size() == 0) {
                callback.onOpened();
            }
            // The loop breaks after one entry, so only the first device in the map's iteration
            // order is used.
            for (String s : keys) {
                //只处理第一个设备
                UsbDevice usbDevice = deviceList.get(s);
                // 检查用户是否已经授予了访问USB设备的权限
                if (!usbManager.hasPermission(usbDevice)) {
                    // The connection then continues in permissionReceiver once the user answers.
                    requestPermission(activity, usbDevice);
                } else {
                    // 如果已经有权限，直接连接设备
                    connectDevice(usbDevice);
                }
                break;
            }
        }

        /**
         * Must run before any other method, since every path here reads activity and callback; it
         * starts connecting right away.
         */
        public void init(Activity activity, Callback callback) {
            this.activity = activity;
            this.callback = callback;
            //连接第一个设备
            connectFirstDevice();
        }
    }
