/*
 * Callback contract with one method that receives a List of Hobby objects.
 */
package com.ixvetor.libs.httprequest.iviews;

import com.ixvetor.libs.httprequest.entities.Hobby;

import java.util.List;

public interface IGetInterestView {
    void getIntrestSuccess(List<Hobby> hobby);
}
