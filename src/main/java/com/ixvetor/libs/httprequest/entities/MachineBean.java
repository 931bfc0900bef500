/*
 * Wraps a single machine status string, stored and returned unchanged and null until set.
 */
package com.ixvetor.libs.httprequest.entities;

public class MachineBean {

    /**
     * machineStatus : UseNormally
     */

    private String machineStatus;

    public String getMachineStatus() {
        return machineStatus;
    }

    public void setMachineStatus(String machineStatus) {
        this.machineStatus = machineStatus;
    }
}
