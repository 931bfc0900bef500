/*
 * Holds an interest category, with an id and a name, and its items as a list of Interest entries,
 * all in public fields.
 */
package com.ixvetor.libs.httprequest.entities;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 兴趣爱好
 */
public class Hobby implements Serializable {

    /**
     * 兴趣key
     */
    public int interestId;
    /**
     * 兴趣名称
     */
    public String interestName;

    /**
     * Starts as an empty list, so it is non-null after construction. Because the field is public,
     * it can still be reassigned to null.
     */
    public ArrayList<Interest> item = new ArrayList<>();

    public static class Interest implements Serializable {
        /**
         * 具体的兴趣内容key
         */
        public int interestId;
        /**
         * 具体的兴趣内容名称
         */
        public String interestName;
    }

}
