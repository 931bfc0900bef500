/*
 * Two public lists of PersonalInfo, like and likeMe, both null until assigned.
 */
package com.ixvetor.libs.httprequest.entities;

import java.util.List;

public class Like {
    public List<PersonalInfo> like;
    public List<PersonalInfo> likeMe;
}
