/*
 * Renders a printable page for one model from a template. doTag reads a PrintTemplate stored under
 * suitedPrintTemplate and a company name from modelPrintMap, then walks the template's parts in
 * order. Each part names a map key for its data: vertical parts show one object as label and value
 * cells, and all other parts show a list as a table with one row per element. Cell values come
 * from obtainValueByMethod, which calls the configured no-argument getter by reflection. All HTML
 * is built in one buffer and printed at the end.
 */
package com.dorlalix.common.tag;

import com.dorlalix.product.template.model.PrintPartBodyTemplate;
import com.dorlalix.product.template.model.PrintPartTemplate;
import com.dorlalix.product.template.model.PrintTemplate;
import com.dorlalix.util.Toolkit;

import java.io.IOException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.log4j.Logger;

/** 
 * 由模型定制化模板打印标签tag
 */
public class ModelPrintTag extends SimpleTagSupport {
	
	/**
	 * Must be set before doTag; holds the template, the company name and each part's data under
	 * that part's dataObtainKey.
	 */
	private Map<String,Object> modelPrintMap;
	
	/**
	 * Shared by all instances and not thread-safe, hence the synchronized block around format.
	 */
	private final static SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd");
	
	private static final Logger logger = Toolkit.getLogger("SimpleTagSupport");
	
	/**
	 * 通过反射，调用方法取得响应属性的值
	 * @param clazz 类类型
	 * @param methodName 需要调用的方法名
	 * @param obj 实例对象
	 * @return 返回对应属性的值，值为空时返回html空格
	 * @throws Exception
	 */
	private String obtainValueByMethod(Class<?> clazz, String methodName, Object obj) throws Exception{
		String text = null;
		Object result = null;
		try {
			// getMethod finds only public methods that take no arguments; a missing method is
			// logged and then shown as &nbsp;, while access or invocation errors are thrown on to
			// doTag.
			Method method = clazz.getMethod(methodName);
			result = method.invoke(obj);   //执行方法，并获取返回结果
		} catch (NoSuchMethodException e) {
			logger.error("异常成功捕捉，类对象" + clazz + "下的" + methodName + "方法没有找到，请注意检查对应的类结构", e);
		}
		if(result == null){    //当结果值为null时，显示为空字符串
			text = "";
		}else if(result.getClass() == Date.class){   //如果是Date类型的，作日期类型处理
			synchronized (SDF) {
				text = SDF.format(result);
			}
		}else{   //都为作字符串类型处理
			text = StringEscapeUtils.escapeHtml4(String.valueOf(result));
		}
		
		if(text.trim().equals("")){   //只有空格的也作html空格处理
			text = "&nbsp;";
		}
		
		return text;
	}
	
	/**
	 * Expects suitedPrintTemplate, companyName and every part's data key in modelPrintMap; a
	 * missing entry ends in a NullPointerException, which the catch turns into the busy message.
	 */
	@Override
	public void doTag () {  //打印模板的输出
		JspWriter out = super.getJspContext().getOut();
		try {
			StringBuffer sb = new StringBuffer();
			PrintTemplate suitedPrintTemplate = (PrintTemplate) modelPrintMap.get("suitedPrintTemplate");
			sb.append("<table id='arount-table' width='100%'>");
			sb.append("<tr>");
			sb.append("<td>");

			sb.append("<table width='97%' align='center'>");
			//打印标题层
			sb.append("<tr>");   //打印标题
			// The two 41% side cells keep the middle cell, which holds the template name, centred.
			sb.append("<td width='41%'>").append(StringEscapeUtils.escapeHtml4((String) modelPrintMap.get("companyName"))).append("</td>");
			sb.append("<td align='center'>").append(suitedPrintTemplate.getPrintTemplateName()).append("</td>");
			sb.append("<td width='41%' align='right'>");
			sb.append("<div id='printButton'>");
			sb.append("<input type='checkbox' id='time-need' />&nbsp;打印时间");
			sb.append("<input type='checkbox' id='bgcolor-need' />&nbsp;打印背景");
			sb.append("<img align='absmiddle' title='点击打印' onclick='printOverAchieve();'/>");   //打印按钮
			sb.append("<img align='absmiddle' title='导出Word' onclick='exportWord();'/>");
			sb.append("</div>");
			sb.append("<span id='printDate'></span>");   //此处用来放置打印时的时间，以便用户自己根据需要选择性的打印
			sb.append("</td>");
			sb.append("</tr>");
			sb.append("</table>");
		
			List<PrintPartTemplate> printPartTemplateList = suitedPrintTemplate
					.getPrintPartTemplateList(); 
			//数据打印层
			sb.append("<table width='97%' cellpadding='8' cellspacing='1' bgcolor='99BBE8' align='center'>");
			sb.append("<tr>");
			sb.append("<td id='dataTd' bgcolor='F4F7FC'>");
			
			for (PrintPartTemplate ppt : printPartTemplateList) {   //遍历每个部分
				List<PrintPartBodyTemplate> printPartBodyTemplateList = ppt
						.getPrintPartBodyTemplateList();
				
				if("vertical".equals(ppt.getDisplayDirection())){  //纵向展示数据
					Object singleObject = modelPrintMap.get(ppt.getDataObtainKey());  //得到单个对象
					Class<?> clazz = singleObject.getClass();
					sb.append("<table class='vertical_table_class' width='98%' align='center'>");
					sb.append("<tr>");
					// Running total of spanColumns, used to decide where rows break.
					int colsCount = 0;
					for (PrintPartBodyTemplate ppbt : printPartBodyTemplateList) {  //遍历表格列或行
						String label = null;
						String value = null;
						
						String systemDefaultLabel = ppbt.getSystemDefaultLabel();
						if(systemDefaultLabel != null && !systemDefaultLabel.trim().equals("")){  //如果系统默认属性名为空，则不显示  
							if(ppbt.getIsPropInUse()){   //如果是启用状态，找出属性的取值方法，需要方法名方法属性值
								label = ppbt.getUserDefineLabel() + "：";
								value = obtainValueByMethod(clazz, ppbt.getPropertityMethod(), singleObject);
							}else{    //为禁用状态，不显示
								label = "&nbsp;";
								value = "&nbsp;";
							}
						} else {   //为空时显示空格
							label = "&nbsp;";
							value = "&nbsp;";
						}
						
						int spanColumns = ppbt.getSpanColumns();   //标签（设置的）与值列合占的总列数
						colsCount += spanColumns;
						
						sb.append("<td width='15%'>");
						sb.append(label);
						sb.append("</td>");
						// A label cell plus a value cell of 2n-1 columns fills 2n table columns;
						// for example, spanColumns 2 gives a value colSpan of 3 and four columns
						// in all.
						sb.append("<td colSpan='" + (((spanColumns)*2) - 1) + "'>");  //值列占2n-1列
						sb.append(value);
						sb.append("</td>");
						
						// With displayColumns 3 and spans 1, 2 and 3, the totals 1, 3 and 6 break
						// the row after the second and third entries; a displayColumns of 0 throws
						// an ArithmeticException, caught below.
						if(colsCount % ppt.getDisplayColumns() == 0){   //累计列数达到设定列数的整数倍时换行
							sb.append("</tr><tr>");
						}
					}
					
					sb.append("</tr>");
					sb.append("</table>");
				}else{    //横向展示数据
					// The list is iterated directly, so the data key must map to a non-null list;
					// an empty list gives just the header row.
					List<?> list = (List<?>) modelPrintMap.get(ppt.getDataObtainKey());
					sb.append("<table class='horizontal_table_class' border='1' width='98%' cellspacing='1' cellpadding='3' bordercolor='#b0c4de' style='border-collapse: collapse' align='center'>");
					
					sb.append("<tr id='dataTr'>");
					//每一列的标题（即列名）
					for (PrintPartBodyTemplate ppbt : printPartBodyTemplateList) {
						String label = ppbt.getUserDefineLabel(); 
						sb.append("<td name='dataDetailsTd' bgcolor='#EFEFEF'>");
						sb.append(label);
						sb.append("</td>");
					}
					
					sb.append("</tr>"); 
					for (Object obj : list) {
						sb.append("<tr>");
						
						// The class is taken per element, so a list may mix types as long as each
						// one has the configured getters.
						Class<?> clazz = obj.getClass();
						for (PrintPartBodyTemplate ppbt : printPartBodyTemplateList) {   //遍历表格列或行
							String value = obtainValueByMethod(clazz, ppbt.getPropertityMethod(), obj);
							sb.append("<td>");
							sb.append(value);
							sb.append("</td>");
						}
						
						sb.append("</tr>");
					}
					sb.append("</table>");
				}
			}
	
			sb.append("</td>");   //数据打印层td
			sb.append("</tr>");  
			sb.append("</table>");  //数据打印层table
			
			sb.append("</td>");   //样式层控制td
			sb.append("</tr>");  
			sb.append("</table>");  //样式层控制table
			out.print(sb.toString());
		} catch (Exception e) {
			logger.error("由打印模板生成打印页面时出错",e);
			try {
				out.print("<br/><br/><font size='13px' color='blue'>系统正忙，请稍候重试……</font>");  //系统异常时的出错提示信息，以避免html不完整页面的显示
			} catch (IOException ex) {
			}
		}
	}

	public Map<String, Object> getModelPrintMap() {
		return modelPrintMap;
	}

	public void setModelPrintMap(Map<String, Object> modelPrintMap) {
		this.modelPrintMap = modelPrintMap;
	}

}
