/*
 * Mixed helpers: current date and time values, a keyword substring check, Excel column reference
 * parsing, image thumbnails, and MySQL backup and restore. Backup and restore run mysqldump.exe or
 * mysql.exe from the directory named by the jls_erp_mysql environment variable. They first open a
 * JDBC connection through getConnection, using the driver class and URL prefix from Toolkit
 * configuration. They report their outcome as status strings rather than exceptions.
 */
package com.dorlalix.common.util;

import com.dorlalix.component.util.MyUtils;
import com.dorlalix.util.Toolkit;
import com.mysql.jdbc.Connection;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.sql.DriverManager;
import java.sql.Timestamp;
import java.util.Date;

import javax.imageio.ImageIO;

import org.apache.log4j.Logger;

public class CommonUtil {
	/**
	 * Non-static, so only the instance methods log through it; the static helpers cannot reach it.
	 */
	Logger logger = Logger.getLogger(CommonUtil.class);

	/**
	 * 提取当前日期
	 * 
	 * @return
	 */
	public static Date getCurDate() {
		return new Date(System.currentTimeMillis());
	}

	/**
	 * 提取当前时间
	 * 
	 * @return
	 */
	public static Timestamp getCurTimestamp() {
		return new Timestamp(System.currentTimeMillis());
	}
	
	/** SQL注入的关键字 */    
    private static final String[] inj_str = {"'", "and", "exec", "insert", "select", "delete", "update", "count", "*", "%", "chr", "mid", "master", "truncate", "char", "declare", ";", "or", "-", "+", ","};     
      
   /** 
    * 防止sql注入
    * 判断是否有注入内容 
    * @param str 待验证的字符串  
    */  
   
   public static boolean sql_inj(String str) {     
       // Plain case-sensitive substring match against every keyword, so "color" returns true
       // through "or" while "OR" does not match; a null argument throws NullPointerException.
       for (int i=0 ; i < inj_str.length; i++ ){     
           if (str.indexOf(inj_str[i])>=0){      
               return true;     
           }     
       }     
       return false;     
   }
   
   /**
    * 由EXCEL列标获得列索引
    * @param str
    * @return
    */
	public static int getExcelColumnIndex(String str){
		// A digit string is used as the index directly; the empty string also passes isNumeric and
		// then makes Integer.parseInt throw NumberFormatException.
		if(isNumeric(str)){
			return Integer.parseInt(str);
		}else{
			return getEnglishSerial(str);
		}
	}
	
	public static boolean isNumeric(String str){
		for(int i=str.length();--i>=0;){
			  int chr=str.charAt(i);
			  if(!Character.isDigit((char)chr))
			    return false;
			  }
			  return true;
	}
	
	
	

	public static char[] ALL_ENGLISH_CHAR = 
		{'A','B','C','D','E','F','G'
			,'H','I','J','K','L','M','N'
			,'O','P','Q','R','S','T','U'
			,'V','W','X','Y','Z' };
	/**
	 * 获取列对应的序号
	 * 
	 * @param 
	 * @return int
	 */
	public static int getEnglishSerial(String code) {
		code = code.toUpperCase();
		char allChars[] = new char[code.length()];
		code.getChars(0, code.length(), allChars, 0);
		int index = 0;
		for (int i = 0; i < allChars.length; i++) {
			for (int j = ALL_ENGLISH_CHAR.length - 1; j >= 0; j--) {
				// Each letter adds its alphabet position (A=0) plus 26 times its position in the
				// string: "B" gives 1 and "AB" gives 0 + (26 + 1) = 27; characters outside A-Z add
				// nothing.
				if (allChars[i] == ALL_ENGLISH_CHAR[j])
					index += 26 * (i) + j;
			}
		}
		return index;
	}

	/* 复制图片 */
	public static void copyoutlineImage(String path, String outPath)
			throws IOException {
		try {
			File srcfile = new File(path);
			if (!srcfile.exists())
				return;
			BufferedImage img = ImageIO.read(srcfile);
			int h = img.getHeight();
			int w = img.getWidth();
			// Images under 96 pixels in either dimension are copied unchanged rather than scaled.
			if (h < 96 || w < 96) {
				UploadUtil.copy(srcfile, new File(outPath));
			} else {
				// Fits the image in a 96x96 box keeping the aspect ratio: 200x100 gives 96x48,
				// while 100x200 first gives a height of 192, so the height is capped at 96 and the
				// width becomes 48.
				int nw = 96;
				int nh = nw * h / w;
				if (nh > 96) {
					nh = 96;
					nw = nh * w / h;
				}
				BufferedImage tag = new BufferedImage(nw, nh, BufferedImage.TYPE_INT_RGB);
				tag.getGraphics().drawImage(img.getScaledInstance(nw, nh, Image.SCALE_SMOOTH), 0, 0, null);
				FileOutputStream out = new FileOutputStream(outPath);
				JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
				encoder.encode(tag);
				out.close();
			}
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
	/* 备份数据库 ，databaseName:要备份的数据库，username:数据库登陆名。password:密码 ,返回说明,savepath 数据库备份文件保存的路径 */
	public  String backupDB(String databaseName, String username,
			String password, String savepath) throws IOException {
		//加载驱动
		String className = Toolkit.getInstance().getSingleConfig("driverClassName");
		String url = Toolkit.getInstance().getSingleConfig("driverurl");
		//建立连接
		Connection conn = getConnection(className, url, databaseName, username, password);
		if (conn == null) {
			return "connection-error";
		}
		UploadUtil.checkExist(savepath);
		// The file name joins the database name, MyUtils.getBarcode of the current time and a .sql
		// suffix.
		savepath += "//"+databaseName + MyUtils.getBarcode(new Date()) + ".sql";
		String mysql = System.getenv("jls_erp_mysql");
		if (mysql == null || "".equals(mysql)) {
			logger.error("没有找到mysql安装目录：");
			return "nonlicet";
		}
		
		String str = "\"" + mysql + "\\mysqldump.exe" + "\" --opt --routines   -u" + username + " -p"
			+ password + "  " + databaseName + " ";
		InputStream input = null;
		InputStreamReader reader = null;
		BufferedReader br = null;
		OutputStreamWriter writer = null;
		FileOutputStream outfile = null;
		try {
			Runtime rt = Runtime.getRuntime();
			Process child = rt.exec("cmd /c" + str);
			input = child.getInputStream();
			reader = new InputStreamReader(input, "utf-8");
			String instr = "";
			String outstr = "";
			StringBuffer sb = new StringBuffer("");

			br = new BufferedReader(reader);
			// A non-empty first line of dump output prepends DROP, CREATE and USE statements for
			// the database; that first line and the next one, read by the log call, are consumed
			// here and not written to the file.
			if (MyUtils.isStrNotEmpty(br.readLine())) {
				sb.append("DROP DATABASE IF EXISTS `" + databaseName + "`;  ");
				sb.append("CREATE DATABASE `"
						+ databaseName
						+ "` /*!40100 DEFAULT CHARACTER SET utf8 */;    ");
				sb.append("USE `" + databaseName + "`;  ");
			}
			logger.error("/***back database data is :" + br.readLine());
			while ((instr = br.readLine()) != null) {
				sb.append(instr + "\r\n");
			}
			outstr = sb.toString();
			outfile = new FileOutputStream(savepath);
			writer = new OutputStreamWriter(outfile, "utf-8");
			writer.write(outstr);
			writer.flush();
			return "success";
		} catch (Exception e) {
			logger.error("调用doc命令备份数据库失败", e);
			return "fail";
		} finally {
			if (input != null) input.close();
			if (reader != null) reader.close();
			if (br != null) br.close();
			if (writer != null) writer.close();
			if (outfile != null) outfile.close();
		}
	}

	/* 还原数据库 */
	public  String restoreDB(String username, String password, String savepath)
			throws IOException {
		// Connects to MySQL's built-in mysql schema only to check that the credentials work, and
		// runs mysql.exe against that same schema, so the script must select its own database, as
		// the USE line added by backupDB does.
		String databaseName = "mysql";
		//加载驱动
		String className = Toolkit.getInstance().getSingleConfig("driverClassName");
		String url = Toolkit.getInstance().getSingleConfig("driverurl");
		//建立连接
		Connection conn = getConnection(className, url, databaseName, username, password);
		if (conn == null) {
			return "connection-error";
		}
		String mysql = System.getenv("jls_erp_mysql");
		if (mysql == null || "".equals(mysql)) {
			logger.error("没有找到mysql安装目录：");
			return "nonlicet";
		}
		OutputStream output = null;
		BufferedReader br = null;
		OutputStreamWriter writer = null;
		try {
			String path = "\"" + mysql + "\\mysql.exe\" -u" + username + " -p"
					+ password + " " + databaseName;

			Process process = Runtime.getRuntime().exec(path);
			output = process.getOutputStream();
			br = new BufferedReader(new InputStreamReader(new FileInputStream(
					savepath), "utf8"));
			StringBuffer buffer = new StringBuffer("");
			String in;
			// The backup file is read whole, with line endings rewritten as CRLF, before being
			// piped to the process's standard input.
			while ((in = br.readLine()) != null) {
				buffer.append(in + "\r\n");
			}
			String out = buffer.toString();
			writer = new OutputStreamWriter(output, "utf8");
			writer.write(out);
			writer.flush();
			logger.error("***** 数据库还原成功!");
			// Returns success once the script has been written to the process input, without
			// waiting for the process to exit or checking its result.
			return "success";
		} catch (Exception e) {
			logger.error("调用doc命令还原数据库失败", e);
			return "fail";
		} finally {
			if (output != null) output.close();
			if (br != null) br.close();
			if (writer != null) writer.close();
		}
	}
	   /**
	    * Appends the database name straight to the URL prefix and casts to the MySQL driver's
	    * Connection type; any failure, including a missing driver class or a failed cast, is
	    * logged and yields null.
	    */
	   public  Connection getConnection(String className, String url,
				String databaseName ,String loginName, String password) {
			Connection conn=null;
			try {
				// Load Driver class
				Class.forName(className);
				// 建立连接
				conn=(Connection) DriverManager.getConnection(url+databaseName, loginName, password);
			} catch (Exception e) {
				conn = null;
				logger.error("备份数据库 建立链接失败！");
			}
			return conn;
		}
}
