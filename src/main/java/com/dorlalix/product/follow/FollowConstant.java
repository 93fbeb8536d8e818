/*
 * Integer codes for follow and next-follow status, plus FOLLOW_NEXT_TIMER, the fallback offset for
 * the pending-follow window.
 */
package com.dorlalix.product.follow;

public class FollowConstant {

   public static final int FOLLOW_STATUS_NOT_FOLLOW = 0;

   public static final int FOLLOW_STATUS_FOLLOW = 1;

   public static final int NEXT_FOLLOW_STATUS_SETTLED = 1;
   
   public static final int NEXT_FOLLOW_STATUS_UNSETTLED = 0;
   
   public static final int FOLLOW_NEXT_TIMER = 2;

}
