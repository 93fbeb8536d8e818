/*
 * Provides one place for application code to read project configuration, obtain generated keys and
 * codes, and reach company and edition data. getInstance creates the single instance lazily
 * through the synchronized initToolkit. Its constructor loads the grouped XML settings through
 * BaseProjectConfigUtil and installs a ToolkitStandAlone as the shared ToolkitManager, to which
 * the key, code, date and company methods delegate. init must receive the ServletContext before
 * getCompanyInfo runs, because that method reads a resource through it. validateProbationTime
 * separately reads a local activation file to decide whether a trial period is still open.
 */
package com.dorlalix.util;

import com.dorlalix.common.model.LabelValueBean;
import com.dorlalix.common.util.UploadUtil;
import com.dorlalix.common.webinfo.ServiceUtil;
import com.dorlalix.component.config.model.ConfigVO;
import com.dorlalix.component.system.common.model.SystemEdition;
import com.dorlalix.component.system.dictionary.man.impl.DictionaryMan;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.product.crypto.DesLanVersionUtil;
import com.dorlalix.product.online.model.ProvinceRecord;
import com.dorlalix.util.uidgen.ToolkitManager;
import com.dorlalix.util.uidgen.ToolkitStandAlone;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.sql.Date;
import java.text.ParseException;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

/** 包装了一些通用的方法.
 * @see com.dorlalix.common.webinfo.ServiceUtil ServiceUtil
 */
public final class Toolkit {
    /**
     * volatile so that the unlocked null check in getInstance sees a fully constructed instance.
     */
    private static volatile Toolkit instance;

    /**
     * Maps each config name to its list of LabelValueBean, filled once in the constructor.
     */
    protected Map<String,List> configInfoCache;
    
    protected Logger logger;
    
    /**
     * Static but assigned by the constructor, so it stays null until the first successful
     * getInstance.
     */
    protected static ToolkitManager toolkitManager;
    protected static ServletContext context;

    /**
     * Written only by convertMachineCode.
     */
    public static String currentMachineCode = null;
    // 验证用户是否合法
    public static boolean validSystemActivationCode = true;
    
    /**
     * Loaded on first use by getWholeProvinceList and never reloaded afterwards.
     */
    public static List<ProvinceRecord> wholeProvinceList = null;

    private Toolkit() throws ToolkitException {
        configInfoCache = BaseProjectConfigUtil.getBaseProperty();
        logger = getLogger(Toolkit.class.getName());
        toolkitManager = new ToolkitStandAlone();
    }


    /** 程序中生成Toolkit的唯一入口 */
    public static Toolkit getInstance() {
        // Fast path without locking; initToolkit repeats the null check under the lock so only one
        // instance is built.
        if (instance == null) {
            initToolkit();
        }
        return instance;
    }

    /** 初始化Toolkit类,如果出现初始化错误,只输出错误信息,不抛应用异常. */
    public static synchronized void initToolkit() {
        if (instance == null) {
            try {
                instance = new Toolkit();

            } catch (ToolkitException e) {
                // On failure instance stays null, so getInstance returns null and the next call
                // tries again.
                System.err.println("初始化Toolkit失败：" + e.getMessage());
            }
        }
    }
    
    
    /**
     * 试用版本是否还在可使用期间
     */
    public static boolean validateProbationTime(String key) throws IOException,
			ParseException {

    	Logger log = Logger.getLogger(Toolkit.class);

		boolean result = false;

		String path = "C:\\jls_erp_key.properties";
        
		// If the file does not exist, the result stays false.
		if (UploadUtil.checkFileExist(path)) {
			FileInputStream is = new FileInputStream(path);
			Properties props = new Properties();
			props.load(is);
			String activation_code_file = props.getProperty("system.lan.activation.code");
			is.close();
			// The decrypted text is either a marker meaning the trial has not started, or the
			// machine key, a fixed separator and a start date.
			String encryptKey = DesLanVersionUtil.decrypt(activation_code_file);
			if (encryptKey != null && !"".equals(encryptKey.trim())) {

				// On the first run the file is rewritten with the caller's key, the separator and
				// today's date encrypted, and true is returned.
				if ("system.lan.activation.code.temp".equals(encryptKey)) {

					// 将试用版信息写到激活码中
					String tempuserKey = DesLanVersionUtil.encrypt(new StringBuilder(String.valueOf(key))
							.append("probationership_time_prefix").append(
									new Date(System.currentTimeMillis()))
							.toString());

					StringBuffer buf = new StringBuffer();
					buf.append("system.lan.activation.code=");
					buf.append(tempuserKey);
					// The new line is written over the old bytes from offset zero, without
					// truncating the file.
					RandomAccessFile file = new RandomAccessFile(path, "rw");
					file.seek(0);
					file.writeBytes(buf.toString());
					// 用制表符覆盖原内容中多出的部分
					for (int i = buf.toString().length(); i < file.length(); i++) {
						file.seek(i);
						file.writeBytes("\t");
					}
					file.close();
					result = true;
					return result;

				} else {

					// The separator must be present here, because indexOf gives -1 otherwise and
					// substring(0, -1) throws.
					int index = encryptKey
							.indexOf("probationership_time_prefix");

					// 获取客户机器码
					String engineryKey = encryptKey.substring(0, index);
					log.error("试用版本检测客户机器码" + engineryKey);
					// The stored machine code is trimmed and both sides are upper-cased, so case
					// differences still match.
					if (engineryKey.toUpperCase().trim().equals(key.toUpperCase())) {

						// The text after the separator is the start date in the yyyy-mm-dd form
						// that java.sql.Date.toString wrote.
						String buidProbationTime = encryptKey.substring(index
								+ "probationership_time_prefix".length(),
								encryptKey.length());

						log.error("试用版本开始体验时间：" + buidProbationTime);
						if (buidProbationTime != null
								&& !"".equals(buidProbationTime)) {

							int day = MyUtils.getGapOfDate(MyUtils
									.changeTimeStr(buidProbationTime));
							// The trial is open only for a gap from 0 to 89 days: a gap of 30
							// returns true, while 90 or a negative gap leaves false.
							if (day >= 0
									&& day < 90) {

								result = true;
								log.error("试用版本还没有到限定期限，目前已使用了" + day
										+ "天");
							}
						}
					}
				}
			}
		}
		return result;
    }
    
    
    /**
     * Splits the code into four-character groups joined by dashes. For a 32-character code, groups
     * are emitted at i = 4, 8 … 28; then at i = 29, strindex is 7, so characters 28 to 31 are
     * appended and the loop stops, giving eight groups.
     */
    private static void convertMachineCode(String machineCode) {
		String convertMachineCode = "";
		int index = 0;
		int strindex = 0;
		for (int i = 0; i < machineCode.length(); i++) {
			if (i > 0 && i % 4 == 0) {
				convertMachineCode = convertMachineCode + machineCode.substring(index, i);
				convertMachineCode = convertMachineCode + "-";
				strindex++;
				index = i;
			} else if (strindex > 6) {
				convertMachineCode = convertMachineCode + machineCode.substring(i - 1, machineCode.length());
				break;
			}
		}
		currentMachineCode = convertMachineCode;
    }

    public static Logger getLogger(String clientClassName) {
        return Logger.getLogger(clientClassName);
    }


    /** ServletContext必须先传递进来,Toolkit必须在ServletContext初始化完成后才使用 */
    public static void init(ServletContext servletContext){
        // Stored statically for getCompanyInfo, which reads its key file through this context.
        context=servletContext;
    }

    /** 获取DataSource */
    public DataSource getDataSource() throws ToolkitException {
        DataSource dataSource=null;
        dataSource = ServiceUtil.getDataSource();
        return dataSource;
    }


    /** 按Class获取log4j用的logger */
    public static Logger getLogger(Class clazz) {
        return getLogger(clazz.getName());
    }
    
    /**
     * Returns the cached list itself, or null for an unknown name, so changes a caller makes to
     * the list alter the cache.
     */
    public synchronized List getConfigInfo(String attribute){
    	return configInfoCache.get(attribute);
    }
    
    /**
     * Returns the value of the first bean under the name, or an empty string when the name is
     * absent or its list is empty.
     */
    public synchronized String getSingleConfig(String attribute){
    	List alConfigList = getConfigInfo(attribute);
    	if(alConfigList != null && alConfigList.size() > 0){
    		return ((LabelValueBean) alConfigList.get(0)).getValue();
    	} else {
    		return "";
    	}
    }

    /** 按关键字(表名)获取下一个键值 */
    public synchronized int getNextKey(String keyName) throws ToolkitException{
        return toolkitManager.getNextKey(keyName);
    }

    /**
     * 按关键字(表名)获取下一个键值，通过传入参数做成主键
     */
    public synchronized String getNextKey(String keyName,String prefix,int length) throws ToolkitException{
        int iKeyNum=toolkitManager.getNextKey(keyName);

        StringBuffer sbKey=new StringBuffer(prefix);
        String strKeyNum=String.valueOf(iKeyNum);
        int j=length-strKeyNum.length()-prefix.length();
        for(int i=0;i<j;i++){
            sbKey.append("0");
        }
        sbKey.append(strKeyNum);
        return sbKey.toString();
    }

    /** 按业务编码生成编号 */
    public synchronized String generateCode(String buissesCode,String superUserName)throws ToolkitException{
    	return toolkitManager.generateCode(buissesCode,superUserName);
    }

    /** 存入系统默认日期 */
    public synchronized String initAccountDate(String superUserName) throws ToolkitException{
    	return toolkitManager.initAccountDate(superUserName);
    }
    
    public synchronized ConfigVO getConfigOrLog(String configKey) {
    	return toolkitManager.getConfigOrLog(configKey);
    }
    
    /** 获取授权信息 */
    public synchronized CompanyInfo getCompanyInfo() throws IOException{
    	CompanyInfo company = toolkitManager.getCompanyInfo();
		// Requires init to have been called, and replaces the manager's accredited user name with
		// the value from this properties resource.
		InputStream is = context.getResourceAsStream("/WEB-INF/classes/config/key");
		Properties props = new Properties();
		props.load(is);
		String accreditUserName = props.getProperty("system.lan.accredit.user.name");
		is.close();
		company.setAccreditUserName(accreditUserName);
		return company;
    }
    
    /** 获取系统网点版本授权信息 */
    public synchronized SystemEdition getSystemEdition() throws IOException{
    	return toolkitManager.SystemEdition();
    }
    
    public synchronized void updateSystemSetupNotice(String text) throws IOException{
    	 toolkitManager.updateSystemSetupNotice(text);
    }
    
    public List<ProvinceRecord> getWholeProvinceList() {
    	if (wholeProvinceList == null) {
    		// Fetches the list from the dictionaryMan bean once and keeps it in the static field
    		// for later calls.
    		wholeProvinceList = ((DictionaryMan)ServiceUtil.getBeanById("dictionaryMan")).selectWholeProvinceList();
    	}
    	return wholeProvinceList;
    }
}
