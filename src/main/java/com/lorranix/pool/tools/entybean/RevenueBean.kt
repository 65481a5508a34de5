/*
 * Serializable holder of mutable placement fields: two nullable string ids, Int settings
 * defaulting to 0 or 1, and a Boolean request flag.
 */
package com.lorranix.pool.tools.entybean

import java.io.Serializable

/**
 * Configuration of one ad placement.
 */
class RevenueBean : Serializable {

    var arrange = 0
    var posterId :String ?= null
    var applyKey :String ?= null
    var adPallet = 0
    var adCondition =1
    var maxClickCount=1
    var totalshowCount = 1
    var description : String?=null
    var switch = 1
    var pattern = 0

    /**
     * Starts false and, as a non-transient field, is serialized along with the settings.
     */
    var isRequesting = false
}
