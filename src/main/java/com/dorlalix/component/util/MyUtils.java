/*
 * Static helpers for a Struts2 web application: rounding numbers, date arithmetic and formatting,
 * string checks and splitting, reading text files, reading and updating the logged-in user's
 * session data, and running a database dump from main. The methods keep no state of their own; the
 * logger is the only static field. Some date helpers build on each other: getAchieveDate runs
 * addDate and then changeTime, equalDate compares two FormartDate strings, and createBarcode puts
 * a getBarcode timestamp in front of a product code. formatList picks a record class from a type
 * key, casts each element to it and rounds its BigDecimal price fields to priceLen digits and its
 * quantity fields to numberLen digits through fomartprecision, changing the records in place.
 */
package com.dorlalix.component.util;

import com.dorlalix.common.model.LabelValueBean;
import com.dorlalix.common.util.UploadUtil;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.product.depot.model.DepotInfo;
import com.dorlalix.product.depot.model.ProductAddstockDetailsRecord;
import com.dorlalix.product.depot.model.ProductAddstockRecord;
import com.dorlalix.product.depot.model.ProductDepotRecord;
import com.dorlalix.product.depot.model.ProductOutstockDetailsRecord;
import com.dorlalix.product.depot.model.ProductOutstockRecord;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.product.report.model.DepotModel;
import com.dorlalix.product.stock.model.StockModel;
import com.dorlalix.product.stock.model.StockOrderDetailsRecord;
import com.dorlalix.product.stock.model.StockOrderRecord;
import com.dorlalix.product.vendition.model.VenditionDetailsRecord;
import com.dorlalix.product.vendition.model.VenditionRecord;
import com.dorlalix.util.Toolkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts2.ServletActionContext;

/**
 * Has only static members and no instance state, so every method can be called without creating an
 * object.
 */
public class MyUtils
{
    /**
     * Logger used when getDate, createFolders, unicodeToGB, readFile's callers or getTimeYMDHMS
     * hit an error; it is obtained through Toolkit under the name "MyUtils".
     */
    protected static final Logger logger = Toolkit.getLogger("MyUtils");
    
    /**
     * <p>方法业务说名:小数类型数据精度处理</p>
     * @param totalAmount 要转换的数值
     * @param precision 保留几位显示,即:保留到小数点后几位
     * @return String 精度转化后的数值
     */
    public static String setDecimalPrecision(double totalAmount, Integer precision) {
		// getNumberInstance follows the JVM default locale, so grouping and the decimal mark vary
		// by locale; in an English locale 1234.5678 with precision 2 gives "1,234.57". precision
		// is an Integer that is unboxed here, so a null value throws NullPointerException.
		NumberFormat formate = NumberFormat.getNumberInstance();
		// 最大小数位
		formate.setMaximumFractionDigits(precision);
	
		String m = formate.format(totalAmount);
		return m;
	}
    /**
     * 
     * <p>方法业务说名:判断是否是数字</p>
     */
    public static boolean isNumber(String str) {
    	// A null, empty or whitespace-only string returns false before any regex work.
    	if(str == null || "".equals(str.trim())){
    		return false;
    	}
    	// One leading minus sign is removed so negative whole numbers pass: "-12" is tested as
    	// "12". "--1" becomes "-1" and fails. The sign check runs before trimming, so " -5" keeps
    	// its minus and fails.
    	if (str.startsWith("-")) {
			str = str.substring(1);
		}
    	// Only whole numbers match; "3.5" returns false. The matcher gets a trimmed string, so "
    	// 42 " returns true.
    	Pattern pattern = Pattern.compile("[0-9]+");    
       Matcher isNum = pattern.matcher(str.trim());

       return isNum.matches();
   }
    public static boolean isInteger(String str)
    {
    	if(str ==null || str.trim().equals("")){
    		return false;
    	}
    	// Unlike isNumber, the input is not trimmed before matching, so " 42" returns false while
    	// "-42" returns true.
    	Pattern p = Pattern.compile("^\\-?\\d+$");    // 含负数字字符串
    	Matcher m = p.matcher(str);
    	return m.matches();
    }
    // 返回day天前零点的日期
    public static Date getRecentDay(int day) {
        // The deprecated getHours, getMinutes and getSeconds read local time. differLong leaves
        // out the millisecond part, so the result is local midnight plus the current 0 to 999 ms.
        Date date = new Date();
            // This stays in int arithmetic, which is enough: the largest value, 23:59:59, is
            // 86,399,000 ms.
            long differLong = date.getHours() * 60 * 60 * 1000 + date.getMinutes() * 60 * 1000
                    + date.getSeconds() * 1000;// 计算出时分秒的毫秒数
            // day * 86,400,000 is computed in long arithmetic, so large day counts do not overflow.
            long diffTime = date.getTime() - day * 1000L * 60 * 60 * 24 - differLong;// 去掉时分秒的毫秒数
            Date recentDate = new Date(diffTime);

        return recentDate;
    }
    
    // 返回day+1天后零点的日期
    public static Date getNextDay(int day) {
        // Each day counts as a fixed 86,400,000 ms and the time of day comes from local fields. At
        // 15:30:00.000 with day 1, the result is the midnight that begins the day after tomorrow.
        Date date = new Date();
            long differLong = date.getHours() * 60 * 60 * 1000 + date.getMinutes() * 60 * 1000
                    + date.getSeconds() * 1000;// 计算出时分秒的毫秒数
            // Goes day + 1 days ahead, so day 0 gives the coming midnight. As in getRecentDay, the
            // product is computed in long arithmetic.
            long diffTime = date.getTime() + (day + 1) * 1000L * 60 * 60 * 24 - differLong;// 去掉时分秒的毫秒数
            Date recentDate = new Date(diffTime);

        return recentDate;
    }
    
    public static Date getCurrentDay() {
        // The extra second puts the result at 23:59:59 of the previous day, plus the current
        // milliseconds. At 10:20:30.250, differLong is 37,231,000, so the result is 23:59:59.250
        // of the day before.
        Date date = new Date();
            long differLong = date.getHours() * 60 * 60 * 1000 + date.getMinutes() * 60 * 1000
                    + (date.getSeconds() + 1) * 1000;// 计算出时分秒的毫秒数(多减一秒)
            long diffTime = date.getTime() - differLong;// 去掉时分秒的毫秒数
            Date recentDate = new Date(diffTime);

        return recentDate;
    }
    
    
    
    /**
     * 判断字符串数组是否为空
     * true:is empty,false:has content
     * @return
     */
    public static boolean isStringArrayEmpty(String []str){
		// True for null as well as for a zero-length array. Elements are not inspected, so a
		// one-element array holding null counts as not empty.
		return str==null || str.length == 0;
	}
    /**
     * 判断字符串数组是否不为空
     * true:has content,false:is empty
     * @return
     */
    public static boolean isStringArrayNotEmpty (String []str){
		return str!=null && str.length > 0;
	}
    
    public static boolean isStrNotEmpty(String str){
    	// Strings made only of whitespace count as empty, the same as null.
    	if(str==null || "".equals(str.trim())){
    		return false;
    	}else{
    		return true;
    	}
    }
    
    public static boolean isStrEmpty(String str){
    	// Gives the exact opposite of isStrNotEmpty for every input, null included.
    	if(str==null || "".equals(str.trim())){
    		return true;
    	}else{
    		return false;
    	}
    }
    
    public static String getCurrentTime()
    {
    	// A new SimpleDateFormat is made on each call because instances are not thread-safe and
    	// these static methods can run on many request threads.
    	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	String str = format.format(new Date());
    	return str;
    }
    
    public static String getCurrentDate()
    {
    	// Uses today's date in the JVM default time zone, with the same per-call formatter as
    	// getCurrentTime.
    	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    	String str = format.format(new Date());
    	return str;
    }
    /**
     * 计算两个日期之间相差的天数
     * @param   preDate     日期1
     * @param   nextDate     日期2
     * @return　　天数
     */
    public static long calGapOfDate(Date preDate, Date nextDate)
    {
       
        // Integer division truncates toward zero, so the result counts whole 24-hour spans, not
        // calendar days: a gap of 47 hours gives 1, and nextDate 47 hours before preDate gives -1.
        // A null argument throws NullPointerException.
        long days = (nextDate.getTime() - preDate.getTime()) / (1000 * 60 * 60 * 24);
        return days;
    }

    
    /**
     * 计算给定日期到当前日期相差的天数
     * @param   preDate     给定的日期
     * @return　　天数
     */
     public static long calGapOfDate(Date preDate)
    {
        // Same rule as the two-date version, with the current time as the later date.
        long days = (new Date().getTime() - preDate.getTime()) / (1000 * 60 * 60 * 24);
        return days;
    }

    public static int getGapOfDate(Date preDate)
    {
    	// The long quotient is converted to int through a string. A gap outside int range throws
    	// NumberFormatException instead of wrapping around.
    	int days = Integer.parseInt(String.valueOf((new Date().getTime() - preDate.getTime()) / (1000 * 60 * 60 * 24)));
    	return days;
    }
    /**
     * 格式化日期
     * @param dt
     * @return
     */
    public static String FormartDate(Date dt)
    {
    	// equalDate relies on this output to decide whether two dates fall on the same local day.
    	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    	String str = format.format(dt);
    	return str;
    }
    
    /**
     * 格式化日期返回yyyy-MM-dd HH:mm格式
     * @param dt
     * @return
     */
    public static String FormartTime(Date dt)
    {
    	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    	String str = format.format(dt);
    	return str;
    }
    
    public static Date getCurrenFormartDate(Date dt) throws ParseException
    {
    	// Formatting and then parsing again drops the seconds and milliseconds: 10:20:30.250
    	// becomes 10:20:00.000 on the same day.
    	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    	String str = format.format(dt);
    	return format.parse(str);
    }
    
    public static Date rFormartDate(Date dt) throws ParseException
    {
    	// Formatting and then parsing again gives local midnight of dt's day, with no milliseconds
    	// left.
    	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    	String str = format.format(dt);
    	return format.parse(str);
    }

    public static Date getAndFormartCurrDate() throws ParseException
    {
    	Date dt = new Date();
    	// Exact local midnight today. getRecentDay(0) instead keeps the current milliseconds.
    	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    	String str = format.format(dt);
    	return format.parse(str);
    }
    
    /**
     * 格式化日期返回yyyy-MM-dd HH:mm:ss格式
     * @param date
     * @return
     */
    public static String changeTime(Date date)
    {
    	// Produces the same text that changeTime(String) parses, so the two overloads round-trip
    	// to the second.
    	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	String str = format.format(date);
    	return str;
    }   
    /**
     * 将yyyy-MM-dd HH:mm:ss格式日期转化为Date类型
     * @param date
     * @return
     * @throws ParseException 
     */
    public static Date changeTime(String date) throws ParseException
    {  	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    	// The default SimpleDateFormat is lenient, so out-of-range fields roll over into the next
    	// unit instead of failing. Text after a matched date is ignored.
    	Date dt = format.parse(date);
    	return dt;
    }
    
    public static Date changeTimeStr(String date) throws ParseException
    {  	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    	// parse(String) reads from the start and ignores trailing text, so a "yyyy-MM-dd HH:mm:ss"
    	// string is also accepted and its time part is dropped.
    	Date dt = format.parse(date);
    	return dt;
    }
    
    /**
     * 给定日期加上指定小时数后的时间字符串
     * @param date
     * @param achieveDate 小时数
     * @return
     */
    public static String getAchieveDate(Date date, int achieveDate)
    {
    	// The second argument is in hours, not days: 48 moves the date two days ahead. The result
    	// is text in "yyyy-MM-dd HH:mm:ss" form.
    	return changeTime(addDate(date,achieveDate));
    }
    
    /**
     * 将日期按"yyyy-MM-dd hh:mm:ss"格式化后再以默认日期格式解析
     * @param date
     * @return
     */
    public static Date getDate(Date date)
    {
    	// getDateInstance uses the default locale's medium date style, so whether the text built
    	// below parses depends on that locale. On any failure the error is logged and the input
    	// date is returned unchanged.
    	DateFormat df = DateFormat.getDateInstance();
    	// "hh" is the 12-hour field, so afternoon times print as 01 to 12 with no AM/PM marker.
    	java.text.Format format = (java.text.Format)new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
    	try{
    		String dStr = format.format(date);
    		date = df.parse(dStr);
    	}catch (Exception e){
    		logger.error("时间格式化出错:" + e.getMessage(),e);
    	}
    	return date;
    }
    
    /**
     * 生成条形码
     * @param date
     * @return
     */
    public static String getBarcode(Date date)
    {
    	// Gives 12 digits, from the two-digit year down to the second. Two calls within the same
    	// second return the same text.
    	java.text.Format format = (java.text.Format)new SimpleDateFormat("yyMMddHHmmss");
		String text = format.format(date);
		return text;
    }
    
    public static String getDateYear(Date date)  
    {  
        SimpleDateFormat format = new SimpleDateFormat("yyyy");  
        
        return format.format(date);  
    }  
    
    public static String getDateMonth(Date date)  
    {  
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");  
        
        return format.format(date);  
    }
    
    /**
     * 	给定日期加上指定小时数
     * @param date
     * @param hour
     * @return
     */
    public static Date addDate(Date date, int hour)
    {
    	Calendar c = Calendar.getInstance();
    	
    	// The cast to long comes before the multiplication so large hour counts do not overflow
    	// int: 1000 hours is 3,600,000,000 ms, which is above Integer.MAX_VALUE. A negative hour
    	// count moves backward.
    	c.setTimeInMillis(getMillis(date) + (long)hour * 60 * 60 * 1000);
    	
    	return c.getTime();
    }
    
    public static long getMillis(Date date)
    {
    	// Going through a Calendar gives the same value as date.getTime(). A null date throws
    	// NullPointerException.
    	Calendar c = Calendar.getInstance();
    	c.setTime(date);
    	return c.getTimeInMillis();
    }
    
    /**
     * 把用指定的字符(div) 分开 的字符串("source")转换为字符串数组(返回值)   
     * 例如：source = "李四,性别,班级"	div = "，"
     * returnStr[0] = "李四"; returnStr[1] = "性别";
     * @param source
     * @param div
     * @return
     */
    public static String[] split(String source,String div){
		// Uses two passes over source: the first counts the segments to size the array, and the
		// second fills it. source and div must be non-null. div is expected to be non-empty,
		// because each search resumes div_length characters after the last match.
		int arynum=0;  //分配存贮数据的字符串数组大小字段
		int intIdx=0;  //其实段字符位置
		int intIdex=0; //截止段字符位置
		int div_length=div.length();
		String [] returnStr;
		// An empty source gives a zero-length array, not a one-element array holding "".
		if(source.compareTo("")!=0){
			if(source.indexOf(div)!=-1){
				intIdx=source.indexOf(div);
				// Counts the separators after the first one. For "a,b,,c" with ",", matches are
				// found at 3 and then 4, so arynum becomes 2 and then 4 after the +2. That gives
				// "a", "b", "", "c", with empty segments kept.
				for(int i=1;source.indexOf(div,intIdx+div_length)!=-1;i++){
					intIdx=source.indexOf(div,intIdx+div_length);
					arynum=i;
				}
				arynum=arynum+2; //+2 等于 加上第一（source.indexOf(div)之前的）次运算 和 第二（source.substring(intIdx+div_length,source.length())）次运算
			}else{
				arynum=1;        //没有找到分隔符
			}
		}else{
			arynum=0;      //取得截断的字符个数
		}
		intIdx=0;
		intIdex=0;
		returnStr=new String[arynum];
		if(source.compareTo("")!=0){
			if(source.indexOf(div)!=-1){
				intIdx=source.indexOf(div);
				// The text before the first separator; it is empty when source starts with div.
				returnStr[0]=source.substring(0,intIdx);
				for(int i=1;source.indexOf(div,intIdx+div_length)!=-1;i++){
					intIdex=source.indexOf(div,intIdx+div_length);
					// i follows the same sequence of matches as the counting loop, so each middle
					// segment goes into the slot the first pass reserved for it.
					returnStr[i]=source.substring(intIdx+div_length,intIdex);
					intIdx=source.indexOf(div,intIdx+div_length);
				}
				// Text after the last separator. It is empty when source ends with div, so "a,"
				// gives "a" and "".
				returnStr[returnStr.length-1]=source.substring(intIdx+div_length,source.length());
			}else{
				// With no separator present, the whole source becomes the single element.
				returnStr[0]=source.substring(0,source.length());
			}
		}
		return returnStr;
	}
    
   /**
    * 在内部编号文件根目录下创建文件夹
    * @param folderName 文件名称
    * @return
    */
   public static boolean createFolders(String folderName) {
      
       boolean  flag = true;
       // The root directory comes from the "InCodeFileRootPath" setting, and the folder name is
       // added with a backslash separator.
       String dirPath = Toolkit.getInstance().getSingleConfig("InCodeFileRootPath");        // 得到硬盘上怎样路径
       // 得到文件夹的路径
       dirPath += "\\" + folderName;
       try {
    	   // flag stays true whenever checkExist returns normally; any exception makes it false
    	   // and is logged. The message on the next line is logged at error level on the success
    	   // path too.
    	   UploadUtil.checkExist(dirPath);
    	   flag=true;
    	   logger.error("内部编号文件夹不存在，创建..........");
       } catch (Exception e) {
      		flag=false;
      		logger.error("上传内部编号时,文件创建出错:"+e.getMessage(),e);
       }
       return flag;
   }


   /**
    * 两时间比较是否在同一日
    * @param curDate
    * @param nextDate
    * @return
    */
   public static boolean equalDate(Date curDate,Date nextDate){
		// Compares the "yyyy-MM-dd" text of both dates, so any two times on the same local
		// calendar day are equal. A null date throws NullPointerException.
		if(MyUtils.FormartDate(curDate).equals(MyUtils.FormartDate(nextDate))){
			return true;
		}else{
			return false;
		}
	}
   
   
   public static String substringpath(String path,String  objBeanRecive){
	
	   // Returns the tail of path that starts at the first match of objBeanRecive, e.g. "upload"
	   // in "D:/x/upload/a.png" gives "upload/a.png". If there is no match, the first configured
	   // values of "sendEmailAttachementInvertPath" and then "sendEmailAttachementImagePath" are
	   // tried in turn.
	   int ind=path.indexOf(objBeanRecive);
	   if(ind==-1){
		   List alStateRecive =Toolkit.getInstance().getConfigInfo("sendEmailAttachementInvertPath");
	   		LabelValueBean objBean =(LabelValueBean) alStateRecive.get(0);
	   		ind=path.indexOf(objBean.getValue());
	   		if(ind==-1){
	   			 alStateRecive =Toolkit.getInstance().getConfigInfo("sendEmailAttachementImagePath");
			   		objBean =(LabelValueBean) alStateRecive.get(0);
			   		ind=path.indexOf(objBean.getValue());
	   		}
	   }
	   // If none of the markers matched, ind is still -1 and substring throws
	   // StringIndexOutOfBoundsException.
	   String resultset=(path.substring(ind, path.length()));
    	
    	return resultset;
    }
   
   
   
   /**
    * 
    * <p>
    * 方法说明:四舍五入为整数
    * </p>
    * @param d
    * @return float
    */
   public static float FormartMoney(double d)
   {
	   // new BigDecimal(double) keeps the exact binary value before HALF_UP rounding to a whole
	   // number: 2.5 gives 3.0. The result is returned as a float, which holds whole numbers
	   // exactly only up to 2^24.
	   BigDecimal bd = new BigDecimal(d);
	   return Float.parseFloat(String.valueOf(bd.setScale(0, BigDecimal.ROUND_HALF_UP)));
   }
   
   
   /**
    * 
    * <p>
    * 方法说明:格式化成小数点后两位
    * </p>
    * @param d
    * @return BigDecimal
    */
   public static BigDecimal FormartMoney(Double d)
   {
	   // This overload is chosen for a boxed Double argument, and null throws
	   // NullPointerException. Because the exact binary value is rounded, 2.675, stored as
	   // 2.67499999…, gives 2.67, not 2.68.
	   return new BigDecimal((d).doubleValue()).setScale(2,BigDecimal.ROUND_HALF_UP);
   }
   
   /**
    * 
    * <p>
    * 方法业务说名:保留三位小数
    * </p>
    * @param money
    * @return
    */
   public static Double formatFewMoney(double money){
	   // Rounds to three decimals as text and parses it back, e.g. 1.23456 becomes "1.235" and
	   // then 1.235. Double.valueOf reads only '.', so this depends on the default locale writing
	   // '.' as the decimal mark.
	   DecimalFormat   df = new DecimalFormat("##0.000"); 
	   String totalStr=df.format(money);
	   return Double.valueOf(totalStr);
   }
   
   /**
    * 
    * <p>
    * 方法业务说名:保留两位小数
    * </p>
    * @param money
    * @return
    */
   public static Double formatMuchMoney(double money){
	   // Same text round trip as formatFewMoney, with two decimals: 12.3456 becomes "12.35" and
	   // then 12.35.
	   DecimalFormat   df = new DecimalFormat("##0.00"); 
	   String totalStr=df.format(money);
	   return Double.valueOf(totalStr);
   }
   
   public static float FoarmtyStringByMoney(String money)
   {
	   // Everything up to and including the first '-' is dropped, so "-12.5" gives 12.5 and "3-4"
	   // gives 4. Text that is not a number throws NumberFormatException.
	   int index  = money.indexOf("-");
	   String stmoney = "0";
	   if(index == -1)
	   {
		   stmoney = money;
	   }
	   else
	   {
		   String str = money.substring((index + 1), money.length());
		   stmoney = str;
	   }
	   return Float.parseFloat(stmoney);
   }
   
   public static boolean fileNameLegitimate(String filename)
   {
     // The pattern is anchored at both ends, so find() acts as a full match. Because of the '+',
     // an empty file name returns false; a null name throws NullPointerException.
     String regEx = "^[a-zA-Z0-9\u4e00-\u9fa5\\-\\x20_,.\\[\\]\u951b\u582c\u7d1a()\u9286\u6129\u20ac\u6219\u20ac\u5098\u20ac\u4f8a\u7d35]+$";
       Pattern   p= Pattern.compile(regEx);
       Matcher matcher   =   p.matcher(filename);
       return matcher.find();
   }
   
   
   public static PubUserVO getUserInfo(){
	   // ServletActionContext returns the request bound to the current Struts2 action thread, so
	   // this overload works only while a request is being handled.
	   HttpServletRequest request = ServletActionContext.getRequest();	
	   return getUserInfo(request);
   }
   
   public static PubUserVO getUserInfo(HttpServletRequest request){
	    // Returns null when nothing is stored under "UsersInfo". getSession() creates a session if
	    // the request has none.
	    PubUserVO user = (PubUserVO)request.getSession().getAttribute("UsersInfo");
	   return user;
   }
   
   public static final String filePathreplace(String path)
   {
	   // The regex "\\\\" matches one backslash, and the replacement "//" has no special
	   // characters, so "a\b" becomes "a//b".
	   return path.replaceAll("\\\\", "//");   
   }
   
   /**
    * 
    * <p>方法业务说名:生产条形码</p>
    */
   public  static final String createBarcode(String productCode){
	   // Result is the 12-digit timestamp followed by productCode. A null code is appended as the
	   // text "null".
	   Date dt = new Date();
	   String result = MyUtils.getBarcode(dt)+productCode;
	   return result;
   }

   /**
    * 
    * <p>方法业务说名:返回账号里面的最后两位的流水号</p>
    * @param username
    * @return
    */
   public static String getLastUserNumber(String username){
	  // Upper-casing first means lower-case letters are caught by the A to Z test as well. A
	  // username shorter than two characters throws StringIndexOutOfBoundsException.
	  username =  username.toUpperCase();
	   String laststr = username.substring(username.length()-2, username.length());
	   // Returns null if either of the last two characters is a letter. Other characters pass, so
	   // "user07" gives "07", "user7a" gives null and "ab_1" gives "_1".
	   for(int i=0;i<laststr.length();i++){
		   if(laststr.charAt(i)>='A' && laststr.charAt(i)<='Z'){
			   laststr = null;
			   break ;
		   }
	   }
	   return laststr;
   }
   
   
   /**
    * 
    * <p>方法业务说名:比较大小</p>
    * @param b1
    * @param b2
    * @return
    */
   public  static int compareToBigDecimal(BigDecimal b1,BigDecimal b2){
	   // compareTo ignores scale, so 1.0 and 1.00 compare as 0. Either argument being null throws
	   // NullPointerException.
	   return b1.compareTo(b2);
   }

	/**
	 * 
	 * <p>
	 * 方法业务说名: 转换Map的值
	 * @param chargeMap
	 */
	public static void converterBaseMap(Map<String, Object> chargeMap) throws Exception {
		// Each value must be a String[] (ClassCastException otherwise) and is replaced in place by
		// its only element. put on an existing key is not a structural change, so the key-set
		// iterator stays valid.
		Iterator<String> iter = chargeMap.keySet().iterator();
		while (iter.hasNext()) {
			String curKey = iter.next();
			Object curValue = chargeMap.get(curKey);

			String[] strs = (String[]) curValue;

			// 表示有重复的键
			if (strs.length > 1) {
				throw new Exception("所要转换的Map中的键所包含的值中有重复，不能完成转换");
			}
			chargeMap.put(curKey, strs[0]);
		}
	}

	/**
	 * 
	 * <p>
	 * 方法业务说名: 将字符串按GBK编码后以ISO8859_1重新构造
	 * 
	 * @param in
	 * @return
	 */
	public static String unicodeToGB(String in) {
		if (in != null && !"".equals(in.trim())) {
			try {
				// Each GBK byte becomes one ISO-8859-1 character, so the result holds the GBK
				// bytes one per char. Null or blank input is returned unchanged.
				byte bGBKBytes[] = in.getBytes("GBK");
				return new String(bGBKBytes, "ISO8859_1");
			} catch (UnsupportedEncodingException e) {
				logger.error("UnsupportedEncodingException异常.", e);
				return null;
			}
		} else
			return in;
	}
	
	

	/**
	 * 
	 * <p>
	 * 方法业务说名: 提供指定长度的随机数
	 * @param num
	 * @return String
	 */
	public static String createRancode(int num)
	{
		// Each of the num characters is an independent digit from 0 to 9 drawn from SecureRandom,
		// and leading zeros are kept, e.g. "0371" for num 4. Zero or a negative num returns "".
		Random random2 = new SecureRandom();
		String sRand = "";
		for (int i = 0; i < num; i++) {
			String rand = String.valueOf(random2.nextInt(10));
			sRand += rand;
		}
		return sRand;
	}
	
	/**
	 * 
	 * <p>方法业务说名: 获取文件的文本内容</p>
	 * @param path String
	 * @return String
	 */
	public static String readFile(String path) throws IOException{
		// Lines are joined with no separator, so a file holding "a" and "b" on two lines gives
		// "ab". The file is read as UTF-8.
		String context="";
		BufferedReader reader=null;
		try {
			File file = new File(path);
			InputStreamReader inputstream = new InputStreamReader(new FileInputStream(file), "utf-8");
			reader = new BufferedReader(inputstream);
			String line;
			while ((line = reader.readLine()) != null) {
				context += line;
			}
		}catch(Exception e){
			// Any failure, including a missing file, is rethrown as IOException with the cause
			// kept. The finally block still closes the reader if it was created.
			throw new IOException("读取文件出错:" + e.getMessage(), e);
			
		}finally{
			if(reader != null){
				reader.close();
			}
		}
		return context;
	}

	/**
	 * 
	 * <p>
	 * 方法业务说名: 替换字符串
	 * @param str
	 * @param str1
	 * @param str2
	 * @return String
	 */
	public static String replaceAllStr(String str,String str1,String str2){
		// str1 is a regular expression and str2 a replacement in which '$' and '\' are special, so
		// "." as str1 replaces every character.
		return str.replaceAll(str1, str2);
	}
	
	/**
	 * 
	 * <p>
	 * 方法业务说名: 去掉结束时候的.0等内容
	 * @param str
	 * @return String
	 */
	public static String trimStringTail(String str){
		// Strings without '.' are returned unchanged. Scanning from the end, every '0' before the
		// '.' turns into a space, including zeros between other digits. Index 0 is never checked.
		if(str.indexOf(".")>=0){
			char[] chs = str.toCharArray();
			for(int i=chs.length-1 ;i>0 ; i--){
				if(chs[i]=='.'){
					break;
				}
				if(chs[i]=='0'){
					chs[i]=' ';
				}
			}
			// Trimming removes the trailing spaces. "3.00" becomes "3." and then "3", and "1.050"
			// becomes "1. 5" and then "1.05", because spaces left inside the string are turned
			// back into zeros.
			str = String.valueOf(chs).trim();
			if(str.endsWith(".")){
				str = str.replace(".", "");
			}else{
				str = str.replace(" ", "0");
			}
		}
		return str;
	}
	
	/**
	 * 小数点位数转换
	 * @param digit	小数点后面的位数
	 * @param d		原始数据
	 * @return  BigDecimal
	 */
	public static BigDecimal fomartprecision(int digit,BigDecimal d){
		// Every '#' after the dot is an optional fraction digit, so trailing zeros are not
		// printed. For digit 2 the pattern is "##.##".
		String fmt="##.";
		for (int i=0;i<digit;i++){
			fmt+="#";
		}
		
		DecimalFormat df = new DecimalFormat(fmt);
		
		// HALF_UP rounding happens here, so the format only drops zeros: 3.456 becomes 3.46, 3.5
		// becomes 3.50 and is printed "3.5", and 3 is printed "3". The result is parsed back from
		// the formatted text, which relies on the default locale using '.'.
		BigDecimal b= d.setScale(digit,	BigDecimal.ROUND_HALF_UP);
		
		return new BigDecimal(df.format(b));
	}
	
	/**
	 * 
	 * <p>方法业务说名: 返回格式化的list</p>
	 * @param list
	 * @param formartType 数据为商品的格式为product, 数据为出入库记录的格式为depot
	 * @param priceLen 小数点位数
	 * @param numberLen 商品数量的位数
	 * @return List
	 * @throws Exception 
	 */
	public static List formatList(List list, String formartType,int priceLen,int numberLen) throws Exception {
		// Each matching element is changed in place, and that same object is added to the result.
		// If formartType matches no key, the result is empty. An element of the wrong class throws
		// ClassCastException.
		List resutList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			if ("product".equals(formartType)) {
				ProductRecord product = (ProductRecord) list.get(i);
				// 商品成本价
				if(product.getStockMoney() != null && !"".equals(product.getStockMoney())){
					product.setStockMoney(fomartprecision(priceLen,product.getStockMoney()));
				}
				// 商品销售价
				if(product.getSellMoney() != null && !"".equals(product.getSellMoney())){
					product.setSellMoney(fomartprecision(priceLen,product.getSellMoney()));
				}
				// 商品库存总数量
				if(product.getStockNumber() != null && !"".equals(product.getStockNumber())){
					product.setStockNumber(fomartprecision(numberLen,product.getStockNumber()));
				}
				// 商品预警库存数量
				if(product.getStockAlertnessNumber() != null && !"".equals(product.getStockAlertnessNumber())){
					product.setStockAlertnessNumber(fomartprecision(numberLen,product.getStockAlertnessNumber()));
				}
				// 在途商品数量
				if(product.getSendproductNumber() != null && !"".equals(product.getSendproductNumber())){
					product.setSendproductNumber(fomartprecision(numberLen,product.getSendproductNumber()));
				}
				resutList.add(product);
			}
			// With the "depot" key, the list version treats elements as
			// ProductAddstockDetailsRecord, while the single-object version below treats them as
			// DepotInfo.
			if ("depot".equals(formartType)) {
				ProductAddstockDetailsRecord addStockRecord = (ProductAddstockDetailsRecord) list.get(i);
				// 商品单价
				if(addStockRecord.getProductPrice() != null && !"".equals(addStockRecord.getProductPrice())){
					addStockRecord.setProductPrice(fomartprecision(priceLen,addStockRecord.getProductPrice()));
				}
				// 商品数量
				if(addStockRecord.getProductNumber() != null && !"".equals(addStockRecord.getProductNumber())){
					addStockRecord.setProductNumber(fomartprecision(numberLen,addStockRecord.getProductNumber()));
				}
				resutList.add(addStockRecord);
			}
			// 出入库列表 入库
			if ("report_stock_record".equals(formartType)) {
				ProductAddstockRecord addStockRecord = (ProductAddstockRecord) list.get(i);
				// 商品单价
				if(addStockRecord.getProductPrice() != null && !"".equals(addStockRecord.getProductPrice())){
					addStockRecord.setProductPrice(fomartprecision(priceLen,addStockRecord.getProductPrice()));
				}
				// 商品数量
				if(addStockRecord.getProductNumber() != null && !"".equals(addStockRecord.getProductNumber())){
					addStockRecord.setProductNumber(fomartprecision(numberLen,addStockRecord.getProductNumber()));
				}
				resutList.add(addStockRecord);
			}
			// 出入库列表 出库
			if ("depot_out".equals(formartType)) {
				ProductOutstockDetailsRecord addStockRecord = (ProductOutstockDetailsRecord) list.get(i);
				// 商品单价
				if(addStockRecord.getProductPrice() != null && !"".equals(addStockRecord.getProductPrice())){
					addStockRecord.setProductPrice(fomartprecision(priceLen,addStockRecord.getProductPrice()));
				}
				// 商品数量
				if(addStockRecord.getProductNumber() != null && !"".equals(addStockRecord.getProductNumber())){
					addStockRecord.setProductNumber(fomartprecision(numberLen,addStockRecord.getProductNumber()));
				}
				resutList.add(addStockRecord);
			}
			// 出入库列表 销售
			if ("report_vendition_record".equals(formartType)) {
				ProductOutstockRecord addStockRecord = (ProductOutstockRecord) list.get(i);
				// 商品单价
				if(addStockRecord.getProductPrice() != null && !"".equals(addStockRecord.getProductPrice())){
					addStockRecord.setProductPrice(fomartprecision(priceLen,addStockRecord.getProductPrice()));
				}
				// 商品数量
				if(addStockRecord.getProductNumber() != null && !"".equals(addStockRecord.getProductNumber())){
					addStockRecord.setProductNumber(fomartprecision(numberLen,addStockRecord.getProductNumber()));
				}
				resutList.add(addStockRecord);
			}
			if ("depot_record".equals(formartType)) {
				DepotInfo depot = (DepotInfo) list.get(i);
				//仓库内总数量
				if(depot.getStockNumber() != null && !"".equals(depot.getStockNumber())){
					depot.setStockNumber(fomartprecision(numberLen,depot.getStockNumber()));
				}
				resutList.add(depot);
			}
			if ("product_depot_record".equals(formartType)) {
				ProductDepotRecord depotRecord = (ProductDepotRecord) list.get(i);
				//在库库存数量
				if(depotRecord.getStockNumber() != null && !"".equals(depotRecord.getStockNumber())){
					depotRecord.setStockNumber(fomartprecision(numberLen,depotRecord.getStockNumber()));
				}
				//在途数量
				if(depotRecord.getSendproductNumber() != null && !"".equals(depotRecord.getSendproductNumber())){
					depotRecord.setSendproductNumber(fomartprecision(numberLen,depotRecord.getSendproductNumber()));
				}
				//预警数量
				if(depotRecord.getStockAlertnessNumber() != null && !"".equals(depotRecord.getStockAlertnessNumber())){
					depotRecord.setStockAlertnessNumber(fomartprecision(numberLen,depotRecord.getStockAlertnessNumber()));
				}
				resutList.add(depotRecord);
			}
			if ("stock".equals(formartType)) {
				StockOrderDetailsRecord stockOrderDetails = (StockOrderDetailsRecord)list.get(i);
//				填报单数量
				if(stockOrderDetails.getIndentNumber() != null && !"".equals(stockOrderDetails.getIndentNumber())){
					stockOrderDetails.setIndentNumber(fomartprecision(numberLen,stockOrderDetails.getIndentNumber()));
				}
//				单价
				if(stockOrderDetails.getUnitPrice() != null && !"".equals(stockOrderDetails.getUnitPrice())){
					stockOrderDetails.setUnitPrice(fomartprecision(priceLen,stockOrderDetails.getUnitPrice()));
				}
//				申请成功数量
				if(stockOrderDetails.getAchieveStockNumber() != null && !"".equals(stockOrderDetails.getAchieveStockNumber())){
					stockOrderDetails.setAchieveStockNumber(fomartprecision(numberLen,stockOrderDetails.getAchieveStockNumber()));
				}
				resutList.add(stockOrderDetails);
			}
			if ("stock_record".equals(formartType)) {
				StockOrderRecord stockOrder = (StockOrderRecord)list.get(i);
//				填报单数量
				if(stockOrder.getIndentNumber() != null && !"".equals(stockOrder.getIndentNumber())){
					stockOrder.setIndentNumber(fomartprecision(numberLen,stockOrder.getIndentNumber()));
				}
//				单价
				if(stockOrder.getUnitPrice() != null && !"".equals(stockOrder.getUnitPrice())){
					stockOrder.setUnitPrice(fomartprecision(priceLen,stockOrder.getUnitPrice()));
				}
//				申请成功数量
				if(stockOrder.getAchieveStockNumber() != null && !"".equals(stockOrder.getAchieveStockNumber())){
					stockOrder.setAchieveStockNumber(fomartprecision(numberLen,stockOrder.getAchieveStockNumber()));
				}
				resutList.add(stockOrder);
			}
			
			if ("vendition".equals(formartType)) {
				VenditionDetailsRecord vendiDetails = (VenditionDetailsRecord)list.get(i);
//				填报单数量
				if(vendiDetails.getIndentNumber() != null && !"".equals(vendiDetails.getIndentNumber())){
					vendiDetails.setIndentNumber(fomartprecision(numberLen,vendiDetails.getIndentNumber()));
				}
//				提货数量
				if(vendiDetails.getSendProductNumber() != null && !"".equals(vendiDetails.getSendProductNumber())){
					vendiDetails.setSendProductNumber(fomartprecision(numberLen,vendiDetails.getSendProductNumber()));
				}
//				提交库存数量
				if(vendiDetails.getSubmitStockNumber() != null && !"".equals(vendiDetails.getSubmitStockNumber())){
					vendiDetails.setSubmitStockNumber(fomartprecision(numberLen,vendiDetails.getSubmitStockNumber()));
				}
//				单价
				if(vendiDetails.getUnitPrice() != null && !"".equals(vendiDetails.getUnitPrice())){
					vendiDetails.setUnitPrice(fomartprecision(priceLen,vendiDetails.getUnitPrice()));
				}
//				成本价
				if(vendiDetails.getStockMoney() != null && !"".equals(vendiDetails.getStockMoney())){
					vendiDetails.setStockMoney(fomartprecision(priceLen,vendiDetails.getStockMoney()));
				}
//				数量
				if(vendiDetails.getProductDepotRecord() != null && vendiDetails.getProductDepotRecord().getStockNumber() != null && !"".equals(vendiDetails.getProductDepotRecord().getStockNumber())){
					vendiDetails.getProductDepotRecord().setStockNumber(fomartprecision(numberLen,vendiDetails.getProductDepotRecord().getStockNumber()));
				}
				resutList.add(vendiDetails);
			}
			if ("vendition_record".equals(formartType)) {
				VenditionRecord vendition = (VenditionRecord)list.get(i);
//				填报单数量
				if(vendition.getIndentNumber() != null && !"".equals(vendition.getIndentNumber())){
					vendition.setIndentNumber(fomartprecision(numberLen,vendition.getIndentNumber()));
				}
//				提货数量
				if(vendition.getSendProductNumber() != null && !"".equals(vendition.getSendProductNumber())){
					vendition.setSendProductNumber(fomartprecision(numberLen,vendition.getSendProductNumber()));
				}
//				单价
				if(vendition.getUnitPrice() != null && !"".equals(vendition.getUnitPrice())){
					vendition.setUnitPrice(fomartprecision(priceLen,vendition.getUnitPrice()));
				}
				resutList.add(vendition);
			}
			
			// Prices use priceLen and every quantity and total uses numberLen, the same split as
			// in the other branches.
			if ("stock_model".equals(formartType)) {
				StockModel stockModel = (StockModel)list.get(i);
				// 商品成本价
				if(stockModel.getProductStockMoney() != null && !"".equals(stockModel.getProductStockMoney())){
					stockModel.setProductStockMoney(fomartprecision(priceLen,stockModel.getProductStockMoney()));
				}
				// 商品销售价
				if(stockModel.getProductSellMoney() != null && !"".equals(stockModel.getProductSellMoney())){
					stockModel.setProductSellMoney(fomartprecision(priceLen,stockModel.getProductSellMoney()));
				}
				// 在库库存数量
				if(stockModel.getDepotStockNumber() != null && !"".equals(stockModel.getDepotStockNumber())){
					stockModel.setDepotStockNumber(fomartprecision(numberLen,stockModel.getDepotStockNumber()));
				}
				// 总库存数
				if(stockModel.getDepotStockTotalNumber() != null && !"".equals(stockModel.getDepotStockTotalNumber())){
					stockModel.setDepotStockTotalNumber(fomartprecision(numberLen,stockModel.getDepotStockTotalNumber()));
				}
				// 销售单价
				if(stockModel.getVenditionUnitPrice() != null && !"".equals(stockModel.getVenditionUnitPrice())){
					stockModel.setVenditionUnitPrice(fomartprecision(priceLen,stockModel.getVenditionUnitPrice()));
				}
				// 销售单中填报数量
				if(stockModel.getVenditionIndentNumber() != null && !"".equals(stockModel.getVenditionIndentNumber())){
					stockModel.setVenditionIndentNumber(fomartprecision(numberLen,stockModel.getVenditionIndentNumber()));
				}
				// 已出库数量
				if(stockModel.getOutstockedNumber() != null && !"".equals(stockModel.getOutstockedNumber())){
					stockModel.setOutstockedNumber(fomartprecision(numberLen,stockModel.getOutstockedNumber()));
				}
				// 提交库存数量
				if(stockModel.getSubmitStockNumber() != null && !"".equals(stockModel.getSubmitStockNumber())){
					stockModel.setSubmitStockNumber(fomartprecision(numberLen,stockModel.getSubmitStockNumber()));
				}
				// 总销售单填报数量
				if(stockModel.getVenditionIndentTotalNumber() != null && !"".equals(stockModel.getVenditionIndentTotalNumber())){
					stockModel.setVenditionIndentTotalNumber(fomartprecision(numberLen,stockModel.getVenditionIndentTotalNumber()));
				}
				// 总已出库数量
				if(stockModel.getOutstockedTotalNumber() != null && !"".equals(stockModel.getOutstockedTotalNumber())){
					stockModel.setOutstockedTotalNumber(fomartprecision(numberLen,stockModel.getOutstockedTotalNumber()));
				}
				// 总提交库存数量
				if(stockModel.getSubmitStockTotalNumber() != null && !"".equals(stockModel.getSubmitStockTotalNumber())){
					stockModel.setSubmitStockTotalNumber(fomartprecision(numberLen,stockModel.getSubmitStockTotalNumber()));
				}
				// 库存数量
				if(stockModel.getStockNumber() != null && !"".equals(stockModel.getStockNumber())){
					stockModel.setStockNumber(fomartprecision(numberLen,stockModel.getStockNumber()));
				}
				resutList.add(stockModel);
			}
			if ("report_depot_record".equals(formartType)) {
				DepotModel depotModel = (DepotModel)list.get(i);
//				在库总数量
				if(depotModel.getDepotStockNumber() != null && !"".equals(depotModel.getDepotStockNumber())){
					depotModel.setDepotStockNumber(fomartprecision(numberLen,depotModel.getDepotStockNumber()));
				}
//				入库数量
				if(depotModel.getProductAddstockNumber() != null && !"".equals(depotModel.getProductAddstockNumber())){
					depotModel.setProductAddstockNumber(fomartprecision(numberLen,depotModel.getProductAddstockNumber()));
				}
//				出库数量
				if(depotModel.getProductOutstockNumber() != null && !"".equals(depotModel.getProductOutstockNumber())){
					depotModel.setProductOutstockNumber(fomartprecision(numberLen,depotModel.getProductOutstockNumber()));
				}
				resutList.add(depotModel);
			}
		}
		return resutList;
	}
	
	/**
	 * Only "product", "depot" and "stock" are handled. The object is changed in place and
	 * returned. "vendition" or any other key returns null. Here the product branch leaves
	 * sendproductNumber untouched, and "depot" means DepotInfo.
	 */
	public static Object formatList(Object obj, String formartType,int priceLen,int numberLen) throws Exception {
		Object result = null;
			if ("product".equals(formartType)) {
				ProductRecord product = (ProductRecord) obj;
				// 商品成本价
				if(product.getStockMoney() != null && !"".equals(product.getStockMoney())){
					product.setStockMoney(fomartprecision(priceLen,product.getStockMoney()));
				}
				// 商品销售价
				if(product.getSellMoney() != null && !"".equals(product.getSellMoney())){
					product.setSellMoney(fomartprecision(priceLen,product.getSellMoney()));
				}
				// 商品库存总数量
				if(product.getStockNumber() != null && !"".equals(product.getStockNumber())){
					product.setStockNumber(fomartprecision(numberLen,product.getStockNumber()));
				}
				// 商品预警库存数量
				if(product.getStockAlertnessNumber() != null && !"".equals(product.getStockAlertnessNumber())){
					product.setStockAlertnessNumber(fomartprecision(numberLen,product.getStockAlertnessNumber()));
				}
				result = product;
			}
			if ("depot".equals(formartType)) {
				DepotInfo depotInfo = (DepotInfo) obj;
				//仓库内总数量
				if(depotInfo.getStockNumber() != null && !"".equals(depotInfo.getStockNumber())){
					depotInfo.setStockNumber(fomartprecision(numberLen,depotInfo.getStockNumber()));
				}
				result = depotInfo;
			}
			
			if ("stock".equals(formartType)) {
				StockOrderDetailsRecord stockOrderDetails = (StockOrderDetailsRecord)obj;
//				填报单数量
				if(stockOrderDetails.getIndentNumber() != null && !"".equals(stockOrderDetails.getIndentNumber())){
					stockOrderDetails.setIndentNumber(fomartprecision(numberLen,stockOrderDetails.getIndentNumber()));
				}
//				单价
				if(stockOrderDetails.getUnitPrice() != null && !"".equals(stockOrderDetails.getUnitPrice())){
					stockOrderDetails.setUnitPrice(fomartprecision(priceLen,stockOrderDetails.getUnitPrice()));
				}
//				申请成功数量
				if(stockOrderDetails.getAchieveStockNumber() != null && !"".equals(stockOrderDetails.getAchieveStockNumber())){
					stockOrderDetails.setAchieveStockNumber(fomartprecision(numberLen,stockOrderDetails.getAchieveStockNumber()));
				}
				result = stockOrderDetails;
			}
			
			if ("vendition".equals(formartType)) {
				result = null;
			}
		
		return result;
	}
	
	/**
	 * 激活session里面的PubUserVO信息，和企业信息统计和company_online_info
	 * 
	 * @param bool
	 */
	public static void activationSessionPubuserInfo(boolean  bool, CompanyInfo companyInfo,String  orderOnlineDomainName){
		// Throws NullPointerException if the session has no "UsersInfo". The updated user is
		// stored again under the same key.
		HttpServletRequest request = ServletActionContext.getRequest();
		PubUserVO user = (PubUserVO)request.getSession().getAttribute("UsersInfo");
		user.setOnlineShopOpen(bool);
		
		request.getSession().removeAttribute("UsersInfo");
		request.getSession().setAttribute("UsersInfo", user);
		
		request.getSession().removeAttribute("companyInfoDispalyIndexFrame");
		// The same companyInfo object is stored under two keys, "companyInfoDispalyIndexFrame" and
		// "company_online_info".
		request.getSession().setAttribute("companyInfoDispalyIndexFrame", companyInfo);
		// 网店设置
		request.getSession().removeAttribute("company_online_info");
		request.getSession().setAttribute("company_online_info", companyInfo);
		
		// 向session中放入网上订货的域名
		if(orderOnlineDomainName==null){
			orderOnlineDomainName ="";
		}else{
			orderOnlineDomainName = orderOnlineDomainName.trim();
		}
		request.getSession().setAttribute("orderOnlineDomainName", orderOnlineDomainName);
	}

	/**
	 * 获取当前服务器的时间，精确到秒
	 * @return
	 */
	public static Date getTimeYMDHMS(){
		// Formatting and then parsing again truncates the current time to the second. null is
		// returned only after a parse failure has been logged.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String str = format.format(new Date());
		try {
			return format.parse(str);
		} catch (Exception e) {
			logger.error("调用工具类，获取当前时间错误",e);
		}
		return null;
	}

	public static void main(String[] args) throws Exception {
		
		// The environment variable is taken as the directory that holds mysqldump.exe; if it is
		// not set, the literal text "null" ends up in the path.
		String mysql = System.getenv("jls_erp_mysql");
		
		String str = "\""+ mysql+"\\"+"mysqldump.exe\""+" -uroot -pPASSWORD_PLACEHOLDER  jls_erp_upload > D:\\jls_erp\\bak\\xxx.sql " +" --default-character-set=utf8 ";
		System.out.println(str);
		
		Runtime rt = Runtime.getRuntime();

		// The command runs through cmd /c, so this works only on Windows, and the '>' redirection
		// into the file is handled by cmd. The returned Process is not waited on.
		rt.exec("cmd /c" + str);
	}
	
}
