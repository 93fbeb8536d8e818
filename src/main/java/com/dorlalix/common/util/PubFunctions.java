/*
 * Static helpers shared across the system: string splitting and counting, GBK/ISO-8859-1
 * re-encoding, decimal arithmetic and rounding through BigDecimal, money and number formatting,
 * Calendar-based week and quarter calculations, substring replacement, HTML escaping and building
 * parenthesised SQL value lists. The only shared state is the logger, used when a charset is
 * missing or the error-code file cannot be read. Some helpers build on others: getSeparateString
 * checks its index against getSepCount, the week methods derive the year through weekYear and
 * print through formatDateTime, and nlTobr, tobr and strToTitle all delegate to the four-argument
 * replace. No call order is required.
 */
package com.dorlalix.common.util;

import com.dorlalix.util.Toolkit;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * 公共函数类:它包含的方法是,整个系统所公共的函数方法;
 * 所有的方法应是完全同过传递参数来完成所需功能的,而不涉及任何类成员,所以所有的方法应该都是static的,
 * 返回结果只与参数有关;
 *
 */
public class PubFunctions
{
    /**异常打印**/
    private static Logger loger = Toolkit.getLogger("PubFunctions");

    /**
     * 私有构造函数,此类的任何方法都是静态的,所以此类禁止实例化
     */
    private PubFunctions()
    {

    }

    /**
     *
     * <p>描  述:获取一个String中的所有用某个字符串分割的内容</p>
     * <实现步骤>
     * <p>入  参:@param source 原字符串</p>
     * <p>入  参:@param splitString 分割字符串</p>
     * <p>出  参:@return List 返回一个所有分割好的字符串的List</p>
     */
    public static List getAllSepString(String source, String splitString)
    {
        // Null source or separator returns this empty list. Pieces are cut between successive
        // separator matches, with a final piece after the last match: "a,,b" split on "," gives
        // ["a", "", "b"], a leading separator yields a leading "", and a trailing one adds no
        // empty piece because the tail is only added when non-empty.
        List alSplitString = new ArrayList();
        if (source != null && splitString != null)
        {
            int iPosition = 0;
            int iTrackPosition = 0;
            // -1 when no separator occurs, so the loop is skipped and the whole source becomes the
            // only piece; an empty source therefore gives an empty list. The loop's length guard
            // matters because indexOf always finds an empty separator at the same spot, which
            // would otherwise loop forever.
            iPosition = source.indexOf(splitString);
            // 开始处理串
            while (splitString.length() > 0 && iTrackPosition > -1 && iTrackPosition <= iPosition)
            {
                alSplitString.add(source.substring(iTrackPosition, iPosition));
                // The next piece starts just after this match and the search resumes there too, so
                // matches never overlap.
                iTrackPosition = iPosition + splitString.length();
                iPosition = source.indexOf(splitString, iPosition
                        + splitString.length());
            }
            // Remaining text after the last separator; with an empty separator this is the whole
            // source.
            if (iTrackPosition < source.length())
            {
                alSplitString.add(source.substring(iTrackPosition, source.length()));
            }
            return alSplitString;
        }

        return alSplitString;
    }

    /**
     *
     * <p>描  述:获取一个String中用某个字符串分割的第position个</p>
     * <实现步骤>
     * <p>入  参:@param source 原字符串</p>
     * <p>入  参:@param splitString 分割字符串</p>
     * <p>入  参:@param position 分割次数</p>
     * <p>出  参:@return String 返回分割第position好的字符串</p>
     */
    public static String getSeparateString(String source, String splitString,
            int position)
    {
        // Null source or separator returns "".
        if (source != null && splitString != null)
        {
            String strReturnString = "";
            int iSepCnt = 0;
            int iTrackPosition = source.indexOf(splitString);
            int iCurP = iTrackPosition;
            int iOldP = 0;
            // Pieces are numbered from 0, so valid positions run from 0 to the separator count.
            // For "a,b,c" on "," the count is 2: position 0 gives "a", 1 gives "b", 2 gives "c"
            // and 3 gives "".
            int iSC = getSepCount(source, splitString);
            if (position > iSC)
            {
                return "";
            }
            // Without any separator the whole source is piece 0; higher positions already returned
            // "" above.
            if (iTrackPosition != -1)
            {
                // Each pass advances one separator: iOldP keeps the match before the wanted piece
                // and iCurP the match after it. For position 1 on "a,b,c" one pass leaves iOldP=1
                // and iCurP=3.
                while (iCurP > -1 && iSepCnt < position)
                {
                    iSepCnt++;
                    iTrackPosition = source.indexOf(splitString, iTrackPosition
                            + splitString.length());
                    iOldP = iCurP;
                    // Past the last separator the wanted piece is the tail, so iCurP moves to the
                    // end and the loop stops.
                    if (iTrackPosition == -1)
                    {
                        iCurP = source.length();
                        break;
                    }
                    iCurP = iTrackPosition;
                }
                if (iTrackPosition == -1)//没有找到该分界符了
                {
                    // Tail after the last separator; for position 2 on "a,b,c", iOldP=3 gives
                    // substring(4, 5) = "c".
                    strReturnString = source.substring(iOldP
                            + splitString.length(), source.length());
                }
                else
                    //找到指定的分界符
                {
                    if (position == 0)
                    {
                        // Piece 0 runs from the start to the first match, since there is no
                        // earlier separator to skip.
                        strReturnString = source.substring(0, iCurP);
                    }
                    else
                    {
                        // Text between the two matches, excluding the separator; position 1 on
                        // "a,b,c" gives substring(2, 3) = "b".
                        strReturnString = source.substring(iOldP
                                + splitString.length(), iCurP);
                    }
                }
            }
            else
            {
                strReturnString = source;
            }
            return strReturnString;

        }
        else
        {
            return "";
        }
    }

    /**
     * <p>描  述:获取指定分割字符串在源字符串中出现的次数</p>
     * <实现步骤>
     * <p>入  参:@param source 源字符串</p>
     * <p>入  参:@param splitString 分割字符串</p>
     * <p>出  参:@return 出现的次数</p>
     */
    public static int getSepCount(String source, String splitString)
    {
        int iSplitCount = 0;
        int iPos = 0;
        int iCurP = 0;
        if (source != null && splitString != null && !"".equals(splitString))
        {
            // Counts non-overlapping matches scanned left to right: "aaa" with "aa" counts 1. An
            // empty separator or null input counts 0.
            iPos = source.indexOf(splitString);
            iCurP = iPos;
            while (iCurP > -1)
            {
                iSplitCount++;
                iPos = source.indexOf(splitString, iPos + splitString.length());
                iCurP = iPos;
            }
            return iSplitCount;
        }
        else
        {
            return 0;
        }
    }

    /**
     *
     * <p>描  述:由于java的从char转变成string中文时容易出现乱码
     * 在windows平台默认的编码格式一般是GBK,而java则工作在Unicode底下,
     * 当调用java.lang.String类中的方法时,必须进行GBK
     * 编码与Unicode编码的转换,才能解决中文乱码的问题
     * 因此我们需要一个过程来完成编码间的转换
     * 此过程也就是从编码类型为gbk的字符串str采用iso-8859-1编码存放,
     * 此时可以得到一个代表str在Unicode的String对象</p>
     *
     * <实现步骤>
     * <p>入  参:@param in ;此参数是非GBK编码的字符串</p>
     * <p>出  参:@return ;此返回值是GBK编码的字符串</p>
     */
    public static String unicodeToGB(String in)
    {
        // 如果参数为空,或空串,就直接返回
        if (in == null || "".equals(in.trim()))
        {
            // Null or whitespace-only input comes back unchanged.
            return in;
        }
        try
        {
            // Encodes to GBK bytes and reads each byte back as one ISO-8859-1 char, so every char
            // of the result lies in 0 to 255 and stands for one GBK byte; a two-byte GBK character
            // becomes two chars. gbToUnicode reverses this.
            byte[] bGBKBytes = in.getBytes("GBK");
            return new String(bGBKBytes, "ISO8859_1");
        }
        catch (UnsupportedEncodingException e)
        {
            loger.warn("UnsupportedEncodingException异常.", e);
        }

        // Reached only when a charset is unsupported, in which case null is returned.
        return null;
    }

    /**
     *
     * <p>描  述:格式化指定日期，转化为指定的格式样式的日期</p>
     * <实现步骤>
     * <p>入  参:@param formatingDate Date类型,待标准化的日期</p>
     * <p>入  参:@param formatStyle String类型,输出格式样式,如:yyyy-MM-dd HH:mm:ss</p>
     * <p>出  参:@return String类型,表示日期字符串,格式化失败时为空串</p>
     */
    public static String formatDateTime(Date formatingDate, String formatStyle)
    {
        // The pattern is parsed here, outside the try, so an invalid or null pattern throws to the
        // caller; only failures while formatting, such as a null date, are turned into "".
        SimpleDateFormat objSimpleDateFormat = new SimpleDateFormat(formatStyle);
        String strRet = "";
        try
        {
            strRet = objSimpleDateFormat.format(formatingDate);
        }
        catch (Exception e)
        {
            strRet = "";
        }
        return strRet;
    }

    /**
     *
     * <p>描  述:将GBK编码的字符串转化成Unicode编码的字符串
     *     由于java的从char转变成string中文时容易出现乱码
     *    在windows平台默认的编码格式一般是GBK,而java则工作在Unicode底下,
     *     当调用java.lang.String类中的方法时
     *     必须进行Unicode编码与GBK编码的转换,才能解决中文乱码的问题!</p>
     * <实现步骤>
     * <p>入  参:@param in</p>
     * <p>出  参:@return</p>
     */
    public static String gbToUnicode(String in)
    {
        // 如果参数为空,或空串,就直接返回
        if (in == null || "".equals(in.trim()))
        {
            return in;
        }
        try
        {
            // Each char up to 255 becomes one byte, restoring the GBK bytes that unicodeToGB
            // packed into chars, which are then decoded as GBK. Chars above 255 cannot be encoded
            // in ISO-8859-1 and are replaced rather than restored.
            byte[] bUnicodeBytes = in.getBytes("ISO8859_1");
            return new String(bUnicodeBytes, "GBK");
        }
        catch (UnsupportedEncodingException e)
        {
            loger.warn("UnsupportedEncodingException异常.", e);
        }
        return null;
    }

    /**
     *
     * <p>描  述:读取特定的错误代码文件，并转换成Hashtable类型</p>
     * <实现步骤>
     * <p>入  参:@param errorFilePath</p>
     * <p>出  参:@return Hashtable 返回错误消息列表</p>
     */
    public static Hashtable readErrorCode(String errorFilePath)
    {

        // Null or empty path returns null, unlike a failed read, which returns a possibly partial
        // table.
        if (errorFilePath == null || "".equals(errorFilePath))
        {
            return null;
        }
        Hashtable objHashTable = new Hashtable();
        long lFilePointer = 0;
        RandomAccessFile objFileInput = null;
        try
        {
            // 定于文件读写流
            objFileInput = new RandomAccessFile(errorFilePath,
                    "r");

            // 文件总长度
            long ilong = objFileInput.length();
            // Reads line by line until the file pointer reaches the length measured at open.
            // RandomAccessFile.readLine maps each byte to one char, so multibyte text comes back
            // as raw byte chars.
            while (lFilePointer < ilong)
            {
                String strLine = objFileInput.readLine(); // 读取一行
                // 判断该行的第一个字符是否为'#'
                if (strLine.charAt(0) != '#')
                {
                    // Lines starting with '#' are skipped as comments. Each other line needs a
                    // four-char key, one separator char at index 4 and the message after it: "1001
                    // Not found" stores "1001" -> "Not found". A later line with the same key
                    // replaces the earlier message.
                    String strKey = strLine.substring(0, 4); // 取字符串里面的第0位到第4位的字符
                    String strValue = strLine.substring(5); // 取字符串里面的第5位及以后的字符
                    objHashTable.put(strKey, strValue); // key为strKey,value
                    // 为strValue
                }
                // Pointer after the line just read; the loop ends once it reaches the file length.
                lFilePointer = objFileInput.getFilePointer();
            }
            objFileInput.close();
            return objHashTable;
        }
        catch (Exception e)
        {
            // An empty line or one shorter than five chars also throws inside the loop, so reading
            // stops at that line and the entries gathered before it are still returned; a file
            // that cannot be opened gives an empty table.
            loger.warn("Exception异常.", e);
            if (objFileInput != null)
            {
                try
                {
                    objFileInput.close();
                }
                catch (IOException ex)
                {
                    loger.warn("IOException异常.", ex);
                }
            }
        }
        return objHashTable;
    }

    /**
     * 提供（相对）精确的加法运算。
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double doubleAdd(double v1, double v2)
    {
        // Double.toString gives the shortest decimal that identifies the double, so the sum is
        // taken on those decimals: 0.1 + 0.2 becomes 0.3 rather than 0.30000000000000004. NaN or
        // infinite arguments throw NumberFormatException because BigDecimal cannot parse them. The
        // exact result is rounded once back to a double.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的减法运算。
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double doubleSub(double v1, double v2)
    {
        // Same decimal conversion as doubleAdd: 1.0 - 0.9 gives 0.1.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();

    }

    /**
     * 提供（相对）精确的乘法运算。
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double doubleMul(double v1, double v2)
    {
        // Product is taken exactly on the decimal forms, then rounded to double: 1.1 * 3 gives
        // 3.3.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();

    }

    /**
     *
     * <p>描  述:提供（相对）精确的除法运算，当发生除不尽的情况时，精确到小数点以后10位，以后的数字四舍五入。</p>
     * <实现步骤>
     * <p>入  参:@param v1；被除数</p>
     * <p>入  参:@param v2；除数</p>
     * <p>出  参:@return 两个参数的商</p>
     */
    public static double doubleDiv(double v1, double v2)
    {
        // Ten decimal places: 1 / 3 gives 0.3333333333.
        return doubleDiv(v1, v2, 10);
    }

    /**
     * 提供（相对）精确的除法运算。
     *  当发生除不尽的情况时，由scale参数指定
     * 精度，以后的数字四舍五入。
     * @param v1 被除数
     * @param v2 除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double doubleDiv(double v1, double v2, int scale)
    {
        // A negative scale is rejected here; dividing by zero throws ArithmeticException from
        // BigDecimal.divide below.
        if (scale < 0)
        {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }

        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        // HALF_UP rounds a trailing 5 away from zero at the requested scale: 2 / 3 at scale 2
        // gives 0.67.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供（相对）精确的四舍五入处理。
     * @param v 提供四舍五入处理的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale)
    {
        if (scale < 0)
        {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }
        // Rounding works on the decimal string, so scale 2 rounds "2.345" to 2.35 whatever binary
        // value holds it, and -2.345 gives -2.35.
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        // Dividing by one only sets the scale, applying the given rounding mode.
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

    /**
     * <p>描  述:Java中四舍五入实现</p>
     * <实现步骤>
     * <p>入  参:@param v 提供四舍五入处理的数字</p>
     * <p>入  参:@param scale 小数点后保留几位</p>
     * <p>出  参:@return 四舍五入后的结果</p>
     */
    public static double doubleRound(double v, int scale)
    {
        // Same steps and result as round.
        if (scale < 0)
        {
            throw new IllegalArgumentException(
                    "The scale must be a positive integer or zero");
        }

        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    public static String doubleRoundString(double v, int scale)
    {
        // Double.toString drops trailing zeros and switches to exponent form for large values:
        // scale 2 on 2.5 gives "2.5", and 12345678.0 gives "1.2345678E7".
        return Double.toString(doubleRound(v, scale));
    }

    /**
     * 提供（相对）精确的金额格式化,保留两位小数
     * @param money 提供四舍五入处理的数字
     * @return 四舍五入后的结果,String类型
     */
    public static String convertToMoney(float money)
    {
        // The float is widened to double first, so its binary error becomes visible digits: 0.1f
        // reads as 0.10000000149011612 before rounding to "0.10".
        BigDecimal b = new BigDecimal(Double.toString(money));
        BigDecimal one = new BigDecimal("1");

        // BigDecimal.toString keeps the scale of 2, so 2.5f gives "2.50".
        return b.divide(one, 2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 将金额格式化为带千分位、两位小数的字符串，如：1,234.50
     */
    public static String moneyFormat(String money)
    {
        // Always overwritten below; null money throws NullPointerException and non-numeric text
        // NumberFormatException from the BigDecimal constructor.
        String strFormatMoney = "0.00";

        BigDecimal bigDec = new BigDecimal(money);
        // Cents are truncated toward zero, not rounded: "1.999" becomes 199 and prints "1.99".
        BigInteger x100BigInt = bigDec.multiply(new BigDecimal(100))
                .toBigInteger();

        // The sign is set aside and re-added at the end, so grouping works on digits only.
        String x100Str = x100BigInt.abs().toString();

        // At least three digits guarantee one integer digit and two decimals: 5 cents pads to
        // "005" and prints "0.05".
        while (x100Str.length() < 3)
            x100Str = "0" + x100Str;

        String strFDot = x100Str.substring(0, x100Str.length() - 2);
        String strBDot = x100Str.substring(x100Str.length() - 2);

        // i is the length of the first group and j the number of full groups after it. For "1234"
        // i=1 and j=1, printing "1,234"; for "123456" the remainder is 0, so the first group takes
        // three digits and one more follows: "123,456".
        int i = strFDot.length() % 3;
        int j = strFDot.length() / 3;
        if (i == 0)
        {
            i = 3;
            j--;
        }

        StringBuffer objBuffer = new StringBuffer(strFDot.substring(0, i));
        for (int k = 0; k < j; k++)
        {
            objBuffer.append("," + strFDot.substring(i + 3 * k, i
                    + 3 * (k + 1)));
        }

        strFDot = objBuffer.toString();
        strFormatMoney = strFDot + "." + strBDot;
        // The sign comes from the truncated cents, so "-0.004" becomes 0 and prints "0.00" without
        // a minus.
        if (x100BigInt.signum() == -1)
        {
            strFormatMoney = "-" + strFormatMoney;
        }

        return strFormatMoney;
    }


    public static String formatDouble(double value, String format){
        // Pattern and symbols follow DecimalFormat with the default locale; "#,##0.00" on 1234.5
        // gives "1,234.50".
        DecimalFormat objDecimalFormat = new DecimalFormat(format);
        return objDecimalFormat.format(value);
    }

    /**
     * 描述: 取得周编号
     *
     * @param dateValue：Date 日期值,为周中的某一天
     *
     * @return:String,周编号，四位年份后跟两位周次，如：200901
     */
    public static String getWeekID(Date dateValue){
        String strWeekID="";

        // Calendar, time zone and week rules come from the defaults.
        Calendar objCalendar=Calendar.getInstance();

        objCalendar.setTime(dateValue);
        int iYear= weekYear(objCalendar);

        // WEEK_OF_YEAR follows the default locale's week rules, and the year is taken as the
        // week's year. A late-December day counted as week 1 yields next year followed by "01".
        int iWeek = objCalendar.get(Calendar.WEEK_OF_YEAR);

        // Weeks under 10 get a leading zero so the week always takes two digits after the year:
        // week 5 gives the year followed by "05".
        if (iWeek>=10){
            strWeekID=String.valueOf(iYear)+String.valueOf(iWeek);
        }else{
            strWeekID = String.valueOf(iYear)+"0"+iWeek;
        }
        return strWeekID;
    }


    /**
     * Maps a date to the year its week belongs to, since WEEK_OF_YEAR can number late-December
     * days as week 1 of the next year and early-January days as a week above 50 of the previous
     * year. getWeekID and rollWeek both pair this year with WEEK_OF_YEAR.
     */
    private static int weekYear(Calendar objCalendar)
    {
        int iYear = objCalendar.get(Calendar.YEAR);
        int iWeek = objCalendar.get(Calendar.WEEK_OF_YEAR);
        int iMonth = objCalendar.get(Calendar.MONTH);
        if (iWeek == 1 && iMonth == Calendar.DECEMBER)
        {
            return iYear + 1;
        }
        if (iWeek > 50 && iMonth == Calendar.JANUARY)
        {
            return iYear - 1;
        }
        return iYear;
    }

    /**
     * 描述:取得一周的第一天（周一）日期
     *
     * @param : year,年份，如2011；week，周,1-52
     *
     * @return:String,当前周的第一天日期,格式yyyy-MM-dd
     */
    public static String firstDayOfWeek(int year,int week){
        // Starts from the current date and time; only year and week are set, so the weekday and
        // time of day are today's.
        Calendar objCalendar = null;
        objCalendar = Calendar.getInstance();
        objCalendar.set(Calendar.YEAR, year);

        objCalendar.set(Calendar.WEEK_OF_YEAR, week);

        // DAY_OF_WEEK runs from SUNDAY=1 to SATURDAY=7, so adding 2 minus the current value lands
        // on MONDAY=2: a Wednesday (4) moves back two days, while a Sunday (1) moves forward one
        // day to the following Monday. Reading DAY_OF_WEEK first recomputes the date from the year
        // and week just set.
        objCalendar.add(Calendar.DAY_OF_WEEK, -1*objCalendar.get(Calendar.DAY_OF_WEEK)+2); //设为周一
        return formatDateTime(objCalendar.getTime(),"yyyy-MM-dd");
    }

    /**
     * 描述:取得某年的某周结束日期（周一起算的第七天）
     *
     * @param :year,年份，如2011；week，周,1-52
     *
     * @return:String,当前周的最后一天日期,格式yyyy-MM-dd
     */
    public static String endDayOfWeek(int year,int week){
        Calendar objCalendar = null;
        objCalendar = Calendar.getInstance();

        objCalendar.set(Calendar.YEAR, year);
        objCalendar.set(Calendar.WEEK_OF_YEAR, week);
        // Six more days than firstDayOfWeek, reaching the Sunday after that Monday: from a
        // Wednesday (4) the offset is 2 - 4 + 6 = 4.
        objCalendar.add(Calendar.DAY_OF_WEEK, -1*objCalendar.get(Calendar.DAY_OF_WEEK)+2+6);
        return formatDateTime(objCalendar.getTime(),"yyyy-MM-dd");
    }


    /**
     * 描述:将指定周移动一周，取得移动后的周编号
     *
     * @param :year,年份；week,周次
     * @param :direction,true为向后移动一周（下一周），false为向前移动一周（上一周）
     *
     * @return:String,移动后的周编号
     */
    public static String rollWeek(int year,int week,boolean direction){
        String strWeekID="";

        Calendar objCalendar=Calendar.getInstance();

        // As in firstDayOfWeek, today's weekday and time are kept within the chosen week.
        objCalendar.set(Calendar.YEAR, year);

        objCalendar.set(Calendar.WEEK_OF_YEAR, week);
        // Adding 7 days lets the calendar roll over the year end; the year written below comes
        // from weekYear, not from the calendar year.
        if(direction){
            objCalendar.add(Calendar.DAY_OF_WEEK, 7);  //加7天，即为下一周
        }else{
            objCalendar.add(Calendar.DAY_OF_WEEK, -7);
        }



        int iYear= weekYear(objCalendar);
        int iWeek = objCalendar.get(Calendar.WEEK_OF_YEAR);
        // Same zero-padded layout as getWeekID.
        if (iWeek<10){
            strWeekID=String.valueOf(iYear)+"0"+iWeek;
        }else{
            strWeekID = String.valueOf(iYear)+iWeek;
        }
        return strWeekID;
    }

    /**
     * 描述: 取得指定周中除去指定日期以外的其它日期
     *
     * @param :year,年份；week，周次；deviateDate，需要排除的日期，如：{"2012-05-28"}
     *
     * @return:String[]列表,格式yyyy-MM-dd
     */
    public static String[] otherDayOfWeek(int year,int week,String deviateDate[]){
        Vector objDates=new Vector();

        Calendar objCalendar=Calendar.getInstance();

        objCalendar.set(Calendar.YEAR, year);
        objCalendar.set(Calendar.WEEK_OF_YEAR, week);

        // Each pass recomputes the offset from the current weekday. The first pass reaches Monday,
        // and each later pass finds the calendar on weekday i+1 and adds 2 + i - (i + 1) = 1, so
        // the seven strings run Monday through Sunday.
        for (int i=0;i<7;i++){
            objCalendar.add(Calendar.DAY_OF_WEEK, -1*objCalendar.get(Calendar.DAY_OF_WEEK)+2+i); //移到本周的第i+1天（周一起算）
            objDates.add(formatDateTime(objCalendar.getTime(),"yyyy-MM-dd"));
        }

        // Null means nothing is excluded. An excluded date must match the yyyy-MM-dd text exactly;
        // dates outside the week and repeats in the array change nothing.
        if (deviateDate!=null){
            /**
             * 将需要排除的日期取出
             */
            for (int j=0;j<deviateDate.length;j++){
                if (objDates.contains(deviateDate[j])){
                    objDates.remove(deviateDate[j]);
                }
            }
        }

        // The result length is seven minus the distinct dates removed.
        String strRtn[]=new String[objDates.size()];
        /**
         * 将Vector转成String[]
         */
        for (int k=0;k<objDates.size();k++){
            strRtn[k]=(String)objDates.get(k);
        }

        return strRtn;
    }





    /**
     *
     * <p>描  述:替换字符串的回车为<br></p>
     * <实现步骤>
     * <p>入  参:@param source 原来字符串</p>
     * <p>出  参:@return 替换的后字符串</p>
     */
    public static String nlTobr(String source)
    {
        // Only CR LF pairs are replaced; a lone "\n" or "\r" stays as is.
        return replace("\r\n", "<br>", source);

    }

    /**
     *
     * <p>描  述:将转义的&lt;br&gt;替换为<br></p>
     * <实现步骤>
     * <p>入  参:@param source 原来字符串</p>
     * <p>出  参:@return 替换的后字符串</p>
     */
    public static String tobr(String source)
    {

        // Turns an escaped line-break tag back into a real one; other escaped text is left as is.
        return replace("&lt;br&gt;", "<br>", source);

    }

    /**
     *
     * <p>描  述:Title中显示多行文字</p>
     * <实现步骤>
     * <p>入  参:@param source</p>
     * <p>出  参:@return </p>
     */
    public static String strToTitle(String source)
    {

        // &#13; is the character reference for a carriage return, which a title attribute shows as
        // a line break.
        return replace("<br>", "&#13;", source);

    }

    /**
     *
     * <p>描  述: 替换字符串中所有的匹配项</p>
     * <实现步骤>
     * <p>入  参:@param repl 要替换掉的字符串</p>
     * <p>入  参:@param with 要替换上的字符串</p>
     * <p>入  参:@param text 原始字符串</p>
     * <p>出  参:@return 替换后的字符串</p>
     */
    public static String replace(String repl, String with, String text)
    {
        // -1 never counts down to zero in the four-argument method, so every match is replaced.
        return replace(repl, with, text, -1);

    }

    /**
     * <p>描  述:将字符串中特定的子字符串转换为另一个字符串。</p>
     * <实现步骤>
     * <p>入  参:@param repl 要替换掉的字符串</p>
     * <p>入  参:@param with要替换上的字符串</p>
     * <p>入  参:@param text原始字符串</p>
     * <p>入  参:@param max允许替换的最大数目，将其设置为 -1 可替换所有的匹配项。</p>
     * <p>出  参:@return</p>
     */
    public static String replace(String repl, String with, String text, int max)
    {
        // An empty search string or max 0 returns the text unchanged; a null text returns null.
        if (text == null || repl == null || with == null
                || repl.length() == 0 || max == 0)
        {
            return text;
        }

        StringBuffer objBuffer = new StringBuffer(text.length());
        int iStart = 0;
        int iEnd = 0;
        // Matches are found left to right without overlap, and inserted text is never searched
        // again: replacing "aa" with "b" in "aaa" gives "ba".
        while ((iEnd = text.indexOf(repl, iStart)) != -1)
        {
            objBuffer.append(text.substring(iStart, iEnd));
            objBuffer.append(with);
            iStart = iEnd + repl.length();
            // Each replacement counts max down; a negative start never reaches zero. replace("a",
            // "b", "aaa", 2) gives "bba".
            if (--max == 0)
            {
                break;
            }
        }
        // Appends whatever follows the last replaced match, or the whole text if none matched.
        objBuffer.append(text.substring(iStart));
        return objBuffer.toString();
    }

    /**
     *
     * <p>描  述::获取采用一定编码方式的字符串的固定长度</p>
     * <实现步骤>
     * <p>入  参:@param source中文字符串</p>
     * <p>入  参:@param len</p>
     * <p>入  参:@param concat
     *
     *            例如:getFixedLengthString("算了，今天是好日子", 9, "..."); 返回值为：“算了，今天...</p>
     * <p>出  参:@return</p>
     */
    public static String getFixedLengthString(String source, int len,
            String concat)
    {
        String strRet = "";
        // 如果其中有一个参数值为null,则直接返回空串
        if (source == null || concat == null)
        {
            // Null source or suffix gives "", as does a non-positive length.
            return "";
        }
        // 目标代表是要截取的队列的长度,小于0也没有意义
        if (len <= 0)
        {
            return strRet;
        }
        try
        {
            // Grows the prefix one char at a time until its GBK byte count reaches len, so the cut
            // may pass len by one byte when a two-byte character crosses the limit. In the example
            // "算了，今天" is 10 bytes, the first prefix at or over 9, and "..." is then appended. If
            // the whole source stays under len, strRet ends as the full source.
            for (int i = 1; i <= source.length(); i++)
            {
                strRet = source.substring(0, i);
                // 按照"GBK"取得中文字节数组
                if (strRet.getBytes("GBK").length >= len)
                {
                    break;
                }
            }
            // 如果指定源串不等于返回串,则需要在返回串加上指定的结尾信息
            if (source != null && strRet != null
                    && !(strRet.getBytes("GBK").length >= source
                            .getBytes("GBK").length))
            {
                // The suffix is added only when the prefix is shorter in GBK bytes than the
                // source, so an untruncated string comes back without it; an empty source returns
                // "".
                strRet = strRet + concat;
            }
        }
        catch (UnsupportedEncodingException e)
        {
            // On a missing GBK charset the prefix built so far is returned.
            loger.warn("UnsupportedEncodingException异常.", e);
        }

        return strRet;
    }

    /**
     *
     * <p>描  述:转义HTML标记</p>
     * <实现步骤>
     * <p>入  参:@param input 含HTML标记字符串</p>
     * <p>出  参:@return String类型,表示转义后的字符串</p>
     */
    public static String escapeHTMLTags(String input)
    {
        if (input == null || input.length() == 0)
        {
            return input;
        }
        StringBuffer objBuffer = new StringBuffer();
        char cSpace = ' ';
        // Only '<' and '>' are replaced; every other character, including '&' and quotes, is
        // copied unchanged, so "a<b>" becomes "a&lt;b&gt;".
        for (int i = 0; i < input.length(); i++)
        {
            cSpace = input.charAt(i);
            if (cSpace == '<')
            {
                objBuffer.append("&lt;");
            }
            else if (cSpace == '>')
            {
                objBuffer.append("&gt;");
            }
            else
            {
                objBuffer.append(cSpace);
            }
        }
        return objBuffer.toString();
    }

    /**
     *
     * <p>描  述:获取指定日期的季度</p>
     * <实现步骤>
     * <p>入  参:@param date 日期对象</p>
     * <p>出  参:@return 返回日期的季度，值域：1、2、3或4；日期为null时返回0</p>
     */
    public static int getQuarter(Date date)
    {
        if (date == null)
        {
            return 0;
        }

        Calendar objCalendar = Calendar.getInstance();
        objCalendar.setTime(date);
        // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12: August (7) becomes 8 and falls
        // in quarter 3. The default time zone decides the month.
        int iMonth = objCalendar.get(Calendar.MONTH) + 1;
        if (iMonth >= 1 && iMonth <= 3)
        {
            return 1;
        }
        else if (iMonth >= 4 && iMonth <= 6)
        {
            return 2;
        }
        else if (iMonth >= 7 && iMonth <= 9)
        {
            return 3;
        }
        else
        {
            return 4;
        }

    }

    /**
     *
     * <p>描  述:字符串数组构造一个查询条件 "in(......)"</p>
     * <实现步骤>
     * <p>入  参:@param inCondition</p>
     * <p>出  参:@return </p>
     */
    public static String getNumConditon(String[] inCondition)
    {
        // Values are joined unquoted as given: {"1", "2"} gives "(1,2)", an empty array gives
        // "()", and a null element prints as null.
        if (inCondition == null)
        {
            return "";
        }
        StringBuffer objInSQL = new StringBuffer();
        objInSQL.append("(");
        int j = inCondition.length;
        for (int i = 0; i < j; i++)
        {
            // The comma goes after every element but the last.
            if (i != j - 1)
            {
                objInSQL.append(inCondition[i]).append(",");
            }
            else
            {
                objInSQL.append(inCondition[i]);
            }
        }

        objInSQL.append(")");

        return objInSQL.toString();
    }

    /**
     *
     * <p>描  述:字符串数组构造一个查询条件 "in(......)"</p>
     * <实现步骤>
     * <p>入  参:@param inCondition</p>
     * <p>出  参:@return </p>
     */
    public static String getStrConditon(String[] inCondition)
    {
        if (inCondition == null)
        {
            return "";
        }
        StringBuffer objInSQL = new StringBuffer();
        objInSQL.append("(");
        int j = inCondition.length;
        for (int i = 0; i < j; i++)
        {
            // 值中的单引号双写,避免破坏SQL字符串常量
            String strValue = inCondition[i] == null ? null : inCondition[i].replace("'", "''");
            // A null element prints inside quotes as 'null'. {"a", "O'Neil"} gives
            // "('a','O''Neil')" and an empty array gives "()".
            if (i != j - 1)
            {
                objInSQL.append("\'").append(strValue).append("\'").append(',');
            }
            else
            {
                objInSQL.append("\'").append(strValue).append("\'");
            }
        }

        objInSQL.append(")");

        return objInSQL.toString();
    }

    /**
     *
     * <p>描  述:得到当前的日期</p>
     * <实现步骤>
     * <p>入  参:@param format 格式</p>
     * <p>出  参:@return </p>
     */
    public static String getDate(String format)
    {
        // Formats the current moment in the default time zone; a null pattern returns null.
        if (format == null)
        {
            return null;
        }
        Date objToday = new Date();
        SimpleDateFormat objSimpleDateFormat = new SimpleDateFormat(format);
        return objSimpleDateFormat.format(objToday);
    }
    /**
     * 对值进行check的输入有时常常混杂着中文,所以对其中文字符的个数也需要进行check,因此专门提供此方法
     *
     *
     * <p>描  述:获取字符串字符的个数,超出0-255范围的字符按两个计</p>
     * <实现步骤>
     * <p>入  参:@param pstrSrc</p>
     * <p>出  参:@return </p>
     */
    public static int getStringCharsCount(String pstrSrc)
    {
        // Counts UTF-16 units and throws NullPointerException on null input: "ab中" counts 3 + 1 =
        // 4, and a character outside the Basic Multilingual Plane is two units above 255 and
        // counts 4.
        int iRet = pstrSrc.length();

        // 超出单字节范围的字符(如中文)额外计数一次
        int iHZCnt = 0;
        for (int i = 0; i < pstrSrc.length(); i++)
        {
            if (pstrSrc.charAt(i) < 0 || pstrSrc.charAt(i) > 255)
            {
                iHZCnt++;
            }
        }

        iRet += iHZCnt;

        return iRet;

    }

}
