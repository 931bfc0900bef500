/*
 * Groups a list of MinePointTast entries with two int totals, as a Serializable holder with plain
 * accessors.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MinePoint implements Serializable {

    /**
     * integrationTastList : [{"completeCount":1,"grade":100,"integrationTypeCount":1,"integrationTypeId":1,"integrationTypeName":"string"}]
     * restIntegration : 250
     * totalIntegration : 1180
     */
    private List<MinePointTast> integrationTastList = new ArrayList<>();
    /**
     * The two totals are ints. Nothing enforces a relation between them or to the list.
     */
    private int restIntegration;
    private int totalIntegration;

    public List<MinePointTast> getIntegrationTastList() {
        return integrationTastList;
    }

    public int getRestIntegration() {
        return restIntegration;
    }

    public int getTotalIntegration() {
        return totalIntegration;
    }

    public void setIntegrationTastList(List<MinePointTast> integrationTastList) {
        this.integrationTastList = integrationTastList;
    }

    public void setRestIntegration(int restIntegration) {
        this.restIntegration = restIntegration;
    }

    public void setTotalIntegration(int totalIntegration) {
        this.totalIntegration = totalIntegration;
    }
}
