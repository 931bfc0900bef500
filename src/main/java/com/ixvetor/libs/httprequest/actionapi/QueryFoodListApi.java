/*
 * Builds the request for one of nine module list queries and returns the matching ApiService call
 * as a Flowable. Callers fill the fields through the setters, then call getFlowable. It starts
 * from memberId, merges any key=value pairs carried in spinnerinfo, adds the keys of the module
 * picked by moduleId, and passes the map through filterMap to one ApiService method. Each module
 * answers to two codes: a one-digit code and the same number plus 100. The food module is the only
 * one that sends coordinates.
 */
package com.ixvetor.libs.httprequest.actionapi;

import com.ixvetor.libs.httprequest.service.ApiService;
import com.ixvetor.libs.net.basehttp.IxvetorApi;

import app.subscriber.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;

import retrofit2.Retrofit;

public class QueryFoodListApi extends IxvetorApi {
    private String educationId;
    private String foodId;
    private String housingId;
    private String jobId;
    private String latitude;
    private String lawId;
    private String longitude;
    private String medicalInsuranceId;
    private String memberId;
    private String moduleId;
    private String recruitId;
    private String selfdefiningId;
    private String serviceTypeId;
    private String title;
    private String tongcityId;
    /**
     * Each entry is expected to hold a "serviceDataKey" value in key=value form. The list starts
     * empty, so without a setSpinnerinfo call no extra pairs are sent. setSpinnerinfo stores the
     * caller's list reference, so later changes to that list show up here.
     */
    private List<HashMap<String, String>> spinnerinfo = new ArrayList<>();

    public QueryFoodListApi(Subscriber mSubscriber, Object mObject) {
        super(mSubscriber, mObject);
    }

    public String getEducationId() {
        return this.educationId;
    }

    @Override
    public Flowable getFlowable(Retrofit retrofit) {
        // memberId goes in first. A spinner pair or module key with the same name replaces it,
        // because HashMap.put keeps the last value.
        Map map = new HashMap();
        map.put("memberId", this.memberId);
        // each spinner entry carries a "key=value" pair to send along
        for (int i = 0; i < this.spinnerinfo.size(); i++) {
            // Every entry must contain serviceDataKey. A missing key yields null, and the equals
            // call below then throws NullPointerException.
            String keyValue = this.spinnerinfo.get(i).get("serviceDataKey");
            // A bare "=" or an empty value names no key, so it is skipped.
            if (!(keyValue.equals("=") || keyValue.equals(""))) {
                // String.split drops trailing empty parts. "a=" gives ["a"] and maps a to "".
                // "a=b" maps a to b. "=b" maps "" to b. For "a=b=c" only a to b is kept.
                String[] split = keyValue.split("=");
                map.put("" + split[0], split.length > 1 ? "" + split[1] : "");
            }
        }
        // moduleId must be set first, because a switch on a null String throws
        // NullPointerException. Module keys are put after the spinner pairs, so they override any
        // pair with the same name.
        switch (this.moduleId) {
            case "1":
            case "101":
                // Only this branch adds longitude and latitude. The other branches send just an id
                // and a title under their own prefix.
                map.put("food.title", this.title);
                map.put("food.foodId", this.foodId);
                map.put("longitude", this.longitude);
                map.put("latitude", this.latitude);
                // Each branch creates the ApiService proxy from the given Retrofit and returns
                // that call at once, so one call of getFlowable reaches exactly one endpoint.
                return retrofit.create(ApiService.class).queryFoodList(filterMap(map));
            case "2":
            case "102":
                map.put("education.title", this.title);
                map.put("education.educationId", this.educationId);
                return retrofit.create(ApiService.class).queryEducationList(filterMap(map));
            case "3":
            case "103":
                map.put("law.lawId", this.lawId);
                map.put("law.title", this.title);
                return retrofit.create(ApiService.class).queryLawList(filterMap(map));
            case "4":
            case "104":
                map.put("recruit.recruitId", this.recruitId);
                map.put("recruit.title", this.title);
                return retrofit.create(ApiService.class).queryRecruitList(filterMap(map));
            case "5":
            case "105":
                map.put("job.jobId", this.jobId);
                map.put("job.title", this.title);
                return retrofit.create(ApiService.class).queryJobList(filterMap(map));
            case "6":
            case "106":
                map.put("housing.housingId", this.housingId);
                map.put("housing.title", this.title);
                return retrofit.create(ApiService.class).queryHouseList(filterMap(map));
            case "7":
            case "107":
                map.put("medicalInsurance.medicalInsuranceId", this.medicalInsuranceId);
                map.put("medicalInsurance.title", this.title);
                return retrofit.create(ApiService.class).getMedicalInsuranceList(filterMap(map));
            case "8":
            case "108":
                map.put("tongcity.tongcityId", this.tongcityId);
                map.put("tongcity.title", this.title);
                return retrofit.create(ApiService.class).queryTongcityList(filterMap(map));
            case "9":
            case "109":
                // The custom module is the only branch that also sends serviceTypeId, as a key
                // with no prefix.
                map.put("selfdefining.selfdefiningId", this.selfdefiningId);
                map.put("selfdefining.title", this.title);
                map.put("serviceTypeId", this.serviceTypeId);
                return retrofit.create(ApiService.class).queryCustomList(filterMap(map));
        }
        // Any moduleId outside the eighteen listed codes, such as "10" or "110", falls out of the
        // switch, and getFlowable returns null instead of a Flowable.
        return null;
    }

    public String getFoodId() {
        return this.foodId;
    }

    public String getHousingId() {
        return this.housingId;
    }

    public String getJobId() {
        return this.jobId;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLawId() {
        return this.lawId;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getMedicalInsuranceId() {
        return this.medicalInsuranceId;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public String getModuleId() {
        return this.moduleId;
    }

    public String getRecruitId() {
        return this.recruitId;
    }

    public String getSelfdefiningId() {
        return this.selfdefiningId;
    }

    public String getServiceTypeId() {
        return this.serviceTypeId;
    }

    public List<HashMap<String, String>> getSpinnerinfo() {
        return this.spinnerinfo;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTongcityId() {
        return this.tongcityId;
    }

    public void setEducationId(String educationId) {
        this.educationId = educationId;
    }

    public void setFoodId(String foodId) {
        this.foodId = foodId;
    }

    public void setHousingId(String housingId) {
        this.housingId = housingId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLawId(String lawId) {
        this.lawId = lawId;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMedicalInsuranceId(String medicalInsuranceId) {
        this.medicalInsuranceId = medicalInsuranceId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setRecruitId(String recruitId) {
        this.recruitId = recruitId;
    }

    public void setSelfdefiningId(String selfdefiningId) {
        this.selfdefiningId = selfdefiningId;
    }

    public void setServiceTypeId(String serviceTypeId) {
        this.serviceTypeId = serviceTypeId;
    }

    public void setSpinnerinfo(List<HashMap<String, String>> spinnerinfo) {
        this.spinnerinfo = spinnerinfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTongcityId(String tongcityId) {
        this.tongcityId = tongcityId;
    }
}
