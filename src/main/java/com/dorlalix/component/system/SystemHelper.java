/*
 * Returns the value of the first LabelValueBean in the ProjectName config list from Toolkit; an
 * empty list makes get(0) throw IndexOutOfBoundsException.
 */
package com.dorlalix.component.system;

import com.dorlalix.common.model.LabelValueBean;
import com.dorlalix.util.Toolkit;

import java.util.List;

public class SystemHelper {
	public static String getProjectName(){
		List alState = Toolkit.getInstance().getConfigInfo("ProjectName");
		LabelValueBean objBean = (LabelValueBean)alState.get(0);
		
		return objBean.getValue();
	}
}
