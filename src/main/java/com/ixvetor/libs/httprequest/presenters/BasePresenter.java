/*
 * Base class for presenters that sit between a view and a model. The one- and two-argument
 * constructors keep the activity as mRxObject, cast the view into mIview, and build the model by
 * reflection from the subclass's second type argument. The model receives mEOnHttpListener and
 * this presenter, so HTTP results come back through onSuccess, onFailure and onPostComplete, which
 * are empty here for subclasses to override. It also posts statistics and logout requests through
 * the HttpManager singleton and ignores their responses, and it can switch the app to a night
 * skin.
 */
package com.ixvetor.libs.httprequest.presenters;

import android.app.Activity;

import com.ixvetor.libs.httprequest.actionapi.AddActionLogApi;
import com.ixvetor.libs.httprequest.actionapi.AddAdInfoApi;
import com.ixvetor.libs.httprequest.actionapi.AddHitsApi;
import com.ixvetor.libs.httprequest.actionapi.AddVideoHit;
import com.ixvetor.libs.httprequest.actionapi.LogoutApi;
import com.ixvetor.libs.httprequest.presenters.ipresenter.OnResultListener;
import com.ixvetor.libs.net.basehttp.HttpManager;

import app.prefs.AppPrefs;
import app.core.AppConfig;
import app.subscriber.Subscriber;
import app.event.LoginStateEvent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;

public class BasePresenter<V, M, E> implements OnResultListener<E> {

    protected V mIview;
    protected M mModel;
    protected Object mRxObject;
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Being a field initializer, this runs before any constructor body, so it already exists when
     * the constructors pass it to the model. Each callback forwards to the matching overridable
     * hook, so a subclass override of onSuccess receives every onNext value.
     */
    protected Subscriber<E> mEOnHttpListener = new Subscriber<E>() {
        @Override
        public void onComplete() {
            onPostComplete();
        }

        @Override
        public void onError(Throwable throwable) {
            onFailure(throwable);
        }

        @Override
        public void onNext(E e) {
            onSuccess(e);
        }
    };

    public BasePresenter() {

    }

    /**
     * With this constructor mIview and mModel stay null.
     */
    public BasePresenter(Object rxObject, Subscriber listener) {
        this.mRxObject = rxObject;
    }

    /**
     * The activity serves as mRxObject and also, through an unchecked cast to V, as the view. The
     * cast is erased, so a wrong type only fails where mIview is first used as V.
     */
    public BasePresenter(Object activity) {
        mRxObject = activity;
        mIview = (V) activity;
        // 获取当前传入的泛型类型
        ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
        // 通过反射实现M对象
        try {
            // Takes the second actual type argument of the direct superclass and calls its
            // constructor that takes (Object, Subscriber, OnResultListener). For example,
            // BlackListPresenter extends BasePresenter<IBlackListView, BlackListModel, String>, so
            // this picks BlackListModel. The runtime class must extend BasePresenter directly with
            // concrete type arguments; otherwise the ParameterizedType cast throws, and that
            // exception is not caught.
            this.mModel = (M) ((Class) pt.getActualTypeArguments()[1]).getDeclaredConstructor
                    (Object.class, Subscriber.class, OnResultListener.class).newInstance(mRxObject,
                    mEOnHttpListener, this);
        } catch (InstantiationException e) {
            // Reflective failures are only printed, and construction then ends with mModel null. A
            // subclass that calls mModel right after super() would then throw
            // NullPointerException.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the model the same way as the one-argument form, but the view is a separate object
     * from the one kept as mRxObject.
     */
    public BasePresenter(Object activity, Object iview) {
        mRxObject = activity;
        mIview = (V) iview;
        // 获取当前传入的泛型类型
        ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
        // 通过反射实现M对象
        try {
            this.mModel = (M) ((Class) pt.getActualTypeArguments()[1]).getDeclaredConstructor
                    (Object.class, Subscriber.class, OnResultListener.class).newInstance(mRxObject,
                    mEOnHttpListener, this);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * These hooks do nothing, so an override that calls super has no extra effect.
     */
    @Override
    public void onSuccess(E e) {

    }

    @Override
    public void onFailure(Throwable e) {

    }


    @Override
    public void onPostComplete() {

    }


    /**
     * The request is fire-and-forget: the inline subscriber ignores both result and error, so the
     * caller never learns whether the log was recorded.
     */
    public void addActionLog(String dataId, String dateTypeId, String busId) {
        AddActionLogApi task = new AddActionLogApi(
                new Subscriber<Object>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object s) {

                    }
                }, mRxObject
        );
        task.setModuleId(dataId);
        task.setDataTypeId(dateTypeId);
        task.setBusinessId(busId);
        HttpManager.getInstance().postAction(task);
    }

    /**
     * Posts the same request as the three-argument overload, with the share type also set.
     */
    public void addActionLog(String dataId, String dateTypeId, String busId, String shareType) {
        AddActionLogApi task = new AddActionLogApi(
                new Subscriber<Object>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object s) {

                    }
                }, mRxObject
        );
        task.setModuleId(dataId);
        task.setDataTypeId(dateTypeId);
        task.setBusinessId(busId);
        task.setShareType(shareType);
        HttpManager.getInstance().postAction(task);
    }

    /**
     * 广告浏览量统计
     */
    public void addAdInfo(String adId, String adType) {
        // The ad id and type go into the request unchanged, and the response and any error are
        // dropped.
        AddAdInfoApi addAdInfoApi = new AddAdInfoApi(new Subscriber<Object>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object s) {

            }
        }, mRxObject);
        addAdInfoApi.setAiId(adId);
        addAdInfoApi.setAiType(adType);
        HttpManager.getInstance().postAction(addAdInfoApi);
    }

    /**
     * 点击量统计
     */
    public void addHits(String infoCentreId) {
        // Only the info centre id is set, and the result is ignored like the other statistics
        // calls.
        AddHitsApi addHitsApi = new AddHitsApi(new Subscriber<Object>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object s) {

            }
        }, mRxObject);
        addHitsApi.setInfoCentreId(infoCentreId);
        HttpManager.getInstance().postAction(addHitsApi);
    }

    public void addVideoHit(String lidId) {
        AddVideoHit addVideoHit = new AddVideoHit(new Subscriber<Object>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object s) {

            }
        }, mRxObject);
        addVideoHit.setId(lidId);
        HttpManager.getInstance().postAction(addVideoHit);
    }

    /**
     * Posts the logout with no fields set. Nothing local is cleared here, and the server's answer
     * is ignored.
     */
    public void logout(Activity activity) {
        LogoutApi task = new LogoutApi(
                new Subscriber<Object>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object obj) {

                    }
                }, mRxObject
        );
        HttpManager.getInstance().postAction(task);
    }


    /**
     * 默认使用内置的回调
     */
    public void setNightTheme() {
        setNightTheme(null);
    }

    /**
     * 夜间主题皮肤名
     */
    private String SKIN_NAME = "night.skin";

    public void setNightTheme(skin.support.SkinCompatManager.SkinLoaderListener callback) {
        // Returns early when the stored skin name already equals the night skin, so repeated calls
        // neither reload the skin nor post the event again.
        if (skin.support.utils.SkinPreference.getInstance().getSkinName().equals(SKIN_NAME)) {
            return;
        }

        // A caller-supplied listener fully replaces the built-in one. The preference write and
        // event post below therefore happen only when callback is null.
        if (callback != null) {
            skin.support.SkinCompatManager.getInstance().loadSkin(SKIN_NAME, callback, 0);
        } else {
            skin.support.SkinCompatManager.getInstance().loadSkin(SKIN_NAME, new skin.support.SkinCompatManager.SkinLoaderListener() {

                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess() {
                    // The night flag is saved and a LoginStateEvent posted only after a successful
                    // load. A failed load leaves preferences untouched.
                    AppPrefs.setThemeNight(AppConfig.application, true);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new LoginStateEvent());
                }

                @Override
                public void onFailed(String errMsg) {
                }

            }, 0);
        }
    }

}
