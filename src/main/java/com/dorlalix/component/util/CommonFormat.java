package com.dorlalix.component.util;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Calendar;

/**
 * 格式化工具类
 */
public class CommonFormat {
	private static char[] chineseDigit = {'零','壹','贰','叁','肆','伍','陆','柒','捌','玖'};
	/**
	 * Indexed by decimal position counted from the units digit; the 16 entries cover every integer
	 * digit that MaxDecimal allows.
	 */
	private static String[] chinesePower = {"元","拾","佰","仟","万","拾","佰","仟","亿","拾","佰","仟","万","拾","佰","仟"};
	private static BigDecimal MaxDecimal = new BigDecimal("9999999999999999.99");
	private static double MaxDouble = 10000000000000000.0;

	private CommonFormat(){}

	/**
	 * 日期转换为中文日期
	 */
	public static String dateToChinese(Date date) {
		String ret = "";
		Calendar cd = Calendar.getInstance();

		cd.setTime(date);
		int year, month, day;
		year = cd.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0.
		month = cd.get(Calendar.MONTH) + 1;
		day = cd.get(Calendar.DAY_OF_MONTH);

		// 年
		ret += year + "年";
		// 月
		ret += month + "月";
		// 日
		ret += day + "日";

		return ret;
	}

	/**
	 * 数字转换为中文数字（尚未实现，返回提示文字）
	 */
	public static String doubleToChinese(double number) {
		return "还没有处理，请编辑";
	}

	/**
	 * 工具方法：将金额转换为中文形式
	 */
	public static String currencyToChinese(BigDecimal currency) {
		if (currency.compareTo(MaxDecimal) > 0) {
			return "金额太大";
		}
		if (currency.compareTo(new BigDecimal(0.0)) < 0) {
			return "金额小于0.0";
		}

		StringBuffer ret = new StringBuffer("");

		long temp = currency.toBigInteger().longValue();
		BigDecimal dec = currency.subtract(new BigDecimal(temp));

		int i = 0;
		// Builds from the units digit leftwards, e.g. 18306.4 gives 壹万捌仟叁佰零陆元肆角零分. Every digit
		// gets its unit first; then a run of zeros becomes one 零, none stays before 元, 万 or 亿, and a
		// zero 万 group after 亿 goes, so 100010 gives 壹拾万零壹拾元. A zero integer part leaves only 角 and 分.
		while (temp > 0) {
			ret.insert(0, chineseDigit[(int) (temp % 10)]);
			ret.insert(1, chinesePower[i]);
			i++;
			temp = temp / 10;
		}
		ret = new StringBuffer(ret.toString().replaceAll("零[拾佰仟]", "零").replaceAll("零+", "零")
				.replaceAll("零([元万亿])", "$1").replace("亿万", "亿"));

		dec = dec.movePointRight(1);
		ret.append(chineseDigit[dec.toBigInteger().intValue()]).append("角");
		// Keeps only what follows the 角 digit; digits past the second decimal are dropped.
		dec = dec.subtract(dec.setScale(0, BigDecimal.ROUND_DOWN));
		dec = dec.movePointRight(1);
		ret.append(chineseDigit[dec.toBigInteger().intValue()]).append("分");

		return ret.toString();
	}

	/**
	 * 工具方法：将金额转换为中文形式
	 */
	public static String currencyToChinese(double currency) {
		if (currency > MaxDouble) {
			return "金额太大";
		}
		if (currency < 0.0) {
			return "金额小于0.0";
		}

		return currencyToChinese(new BigDecimal(currency).setScale(2, BigDecimal.ROUND_HALF_UP));
	}

	public static void main(String[] args) {
		System.out.println(CommonFormat.currencyToChinese(new BigDecimal("018306.4")));
	}
}
