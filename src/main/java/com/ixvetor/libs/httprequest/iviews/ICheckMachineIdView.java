/*
 * Declares one callback that receives a MachineBean from the machine ID check.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.MachineBean;

/**
 * 类描述：表示接口
 */

public interface ICheckMachineIdView {
    void getCheckMachineIdsuccess(MachineBean machineBean);
}
