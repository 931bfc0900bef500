package com.ixvetor.libs.net.basehttp;

import android.app.Application;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import app.core.AppConfig;
import app.prefs.AppPrefs;
import app.prefs.UserPrefs;
import app.subscriber.Subscriber;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the app's request classes. Every request carries the chosen language, the current
 * country area and the signed-in user's session code; object2Map turns a request object into its
 * parameters, through its getters.
 */
public abstract class IxvetorApi extends BaseApi {
    protected int languageId;
    protected String areaId;
    protected String sessionCode;
    protected String aid;

    public IxvetorApi(Subscriber subscriber, Object rxCyActivity) {
        super(subscriber, rxCyActivity);
        Application application = AppConfig.application;
        if (application != null) {
            languageId = AppPrefs.getLanguageId(application);
            areaId = AppPrefs.getCountryAreaId(application);
            // through the setter, which a request class that keeps its own session code overrides
            setSessionCode(UserPrefs.getSessionCode(application));
        }
    }

    public int getLanguageId() {
        return languageId;
    }

    public void setLanguageId(int languageId) {
        this.languageId = languageId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getSessionCode() {
        return sessionCode;
    }

    public void setSessionCode(String sessionCode) {
        this.sessionCode = sessionCode;
    }

    /**
     * The object's properties as request parameters, as fastjson writes them: unset (null) values
     * and those marked serialize=false are left out, lists stay lists (sent as JSON text).
     */
    protected Map<String, Object> object2Map(Object object) {
        JSONObject json = JSON.parseObject(JSON.toJSONString(object));
        return new HashMap<String, Object>(json);
    }

    /**
     * The map without its null values, which a form or query can't carry.
     */
    protected Map<String, Object> filterMap(Map<String, ?> params) {
        Map<String, Object> map = new HashMap<String, Object>();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map;
    }
}
