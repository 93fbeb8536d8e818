/*
 * Static helpers for reading and storing mail with JavaMail while a Struts2 request is being
 * handled. They count messages in a folder (a null folder counts as 0), build SMTP session
 * properties with authentication on, and close folders and stores without throwing. getMailContent
 * walks a message's MIME tree to build the body text, and saveAttachMent walks it to save
 * attachments. Both hand each stored part to saveFile, which writes it under the web app's real
 * path plus the first ReceiveInvertpath config entry and returns a FileUploadVO that the caller
 * adds to its list. These methods reach ServletActionContext, so they need a current request;
 * getFileList maps saved VOs back to files, and getRandome makes numeric codes.
 */
package com.dorlalix.product.email;

import com.dorlalix.common.model.LabelValueBean;
import com.dorlalix.common.util.UploadUtil;
import com.dorlalix.component.upload.model.FileUploadVO;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.util.Toolkit;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import javax.mail.BodyPart;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Message.RecipientType;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Store;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeUtility;
import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;
import org.apache.struts2.ServletActionContext;

/**
 * 邮件工具类
 */
public class MailUtil {
	/**
	 * A single logger is shared by all the static methods, and failures that are swallowed are
	 * recorded only here.
	 */
	protected static final Logger logger = Toolkit.getLogger(MailUtil.class.getName());
	
	/** 
     * 获取邮件总数 
      *@param folder
     * @return
     * @throws MessagingException 
     */  
	public static int getMessageCount(Folder folder) throws MessagingException  
    {  
        // A null folder yields 0 instead of an exception, and the two counters below follow the
        // same rule.
        int count = 0;  
          
        if (folder != null)  
        {  
            return folder.getMessageCount();  
        }  
        return count;  
    } 
	
	/** 
     * 获取新邮件数 
     * @param folder
     * @return
     * @throws MessagingException 
     */  
    public static int getNewMessageCount(Folder folder) throws MessagingException  
    {  
        int count = 0;  
        if (folder != null)  
        {  
            return folder.getNewMessageCount();  
        }  
        return count;  
    }  
    
    /** 
     * 获取未读邮件数 
     * @param folder
     * @return
     * @throws MessagingException 
     */  
    public static int getUnreadMessageCount(Folder folder) throws MessagingException  
    {  
        int count = 0;  
        if (folder != null)  
        {  
            return folder.getUnreadMessageCount();  
        }  
        return count;  
    } 
    
    
    /**
     * Uses the fixed default SMTP host from ConstantsMail, while initSmtpProps takes the host as
     * an argument; both turn on SMTP auth, so the Session calls its authenticator.
     */
    public static Properties initProps()  
    {  
    	//163SMTP服务器地址：smtp.163.com 
        Properties props = new Properties();  
        props.put(ConstantsMail.MAIL_SMTP_HOST, ConstantsMail.CONN_SMTP_SERVER_NAME);  
        props.put(ConstantsMail.MAIL_SMTP_AUTH, ConstantsMail.TRUE);  
        return props;  
    }  
	
	
	 public static Properties initSmtpProps(String  connSmtpServerName)  
	    {  
	        Properties props = new Properties();  
	        props.put(ConstantsMail.MAIL_SMTP_HOST, connSmtpServerName);  
	        props.put(ConstantsMail.MAIL_SMTP_AUTH, ConstantsMail.TRUE);  
	          
	        return props;  
	    }  
	 
	 
	 /**
	  * With expunge true, closing also removes messages marked deleted; errors are logged and not
	  * rethrown, so this can run from a finally block.
	  */
	 public static void closeFolder(Folder folder, boolean expunge)  
	    {  
	        if (folder != null)  
	        {  
	            try 
	            {
					folder.close(expunge);
				} 
	            catch (MessagingException e) 
				{
					logger.error("关闭folder错误",e);
				}  
	        }  
	    }  
	 
	 public static void closeStore(Store store)  
	    {  
	        if (store != null)  
	        {  
	            try 
	            {
					store.close();
				} 
	            catch (MessagingException e) 
				{
					 logger.error("关闭store错误",e);
				}  
	        }  
	    }  
	 
    /** 
     * 获取联系人的姓名地址信息 
     * @param msg
     * @param type
     * @return
     * @throws MessagingException 
     */  
    private static String[] getNameAddress(Message msg, RecipientType type)  
            throws MessagingException  
    {  
        // Joins every recipient of the given type into a name string and an address string, each
        // separated by semicolons.
        StringBuffer sbName = new StringBuffer(512);  
        StringBuffer sbAddress = new StringBuffer(512);  
        String name = "";  
        String address = "";  
          
        // A message with no recipients of this type returns null here, and both result strings
        // then stay empty.
        InternetAddress[] namAndAddress = (InternetAddress[]) msg.getRecipients(type);  
        if (namAndAddress != null)  
        {  
            for (int index = 0; index < namAndAddress.length; index++)  
            {  
                // A recipient with no personal name appends the text null, so two recipients where
                // only the first has a name "A" give the name string "A;null".
                sbName.append(namAndAddress[index].getPersonal()).append(";");  
                sbAddress.append(namAndAddress[index].getAddress()).append(";");  
            }  
        }  
          
        // The trailing semicolon is cut off, so "a@x;b@x;" becomes "a@x;b@x".
        if (sbName.length() > 0)  
        {  
            name = sbName.substring(0, sbName.length() - 1);  
        }  
          
        if (sbAddress.length() > 0)  
        {  
            address = sbAddress.substring(0, sbAddress.length() - 1);  
        }  
          
        String[] result = { name, address };  
        return result;  
    }  
    
    
    
    /** 
     * 解析邮件正文，内嵌资源保存为附件并替换正文中的cid引用
     * @param part 
     * @param emailId 邮件ID
     * @param fileAttachementList 保存的附件列表
     * @throws Exception 
     */  
    private static StringBuffer getMailContent(Part part, int emailId, List fileAttachementList) throws Exception  
    {  
    	// The current request is read up front because the context path is needed to build the
    	// replacement for inline image references.
    	HttpServletRequest request = ServletActionContext.getRequest();
        StringBuffer bodytext = new StringBuffer(1024);  
        try 
        {  
            // For any non-null part this test passes, so only a null part returns an empty body
            // here.
            if (!(part instanceof Part))  
            {  
                return bodytext;  
            }  
            String contenttype = part.getContentType();
            // 判断是否含有附件
            int nameindex = contenttype.indexOf("name");  
            boolean conname = false;  
            if (nameindex != -1)  
            {  
                conname = true;  
            }  
              
            System.out.println("CONTENTTYPE: " + contenttype);  
           
            // 如果是文本类型或者html的类型的话就转化文本类型
            if (part.isMimeType("text/plain")  
                    || part.isMimeType("text/html"))  
            {  
                bodytext.append(part.getContent());  
              
            } 
            else if (part.isMimeType(ConstantsMail.MAIL_REC_PATTERN_3)) 
            {  
            	//如果是多重类型的话
                Multipart mp = (Multipart) part.getContent();  
                int index = 0;  
                /*可能为0,1*/
                if (mp.getCount() > 1) { index = 1; }  
                
                logger.debug("Now will choose the index(start from 0):" + index);
                Part tmp = mp.getBodyPart(index);  
                bodytext.append(tmp.getContent()); 
            } 
            else if (part.isMimeType(ConstantsMail.MAIL_REC_PATTERN_4))  
            {  
            	//如果是多重类型的话
            	Multipart mp = (Multipart) part.getContent();
            	// Part 0 is the body, parsed recursively. Parts 1 to count-1 are inline resources.
            	// Each named one is saved, added to fileAttachementList, and its "cid:" reference in the
            	// body is replaced with a stored path.
            	Part tmp = mp.getBodyPart(0);  
                // The first part, the body itself, is parsed recursively so that a nested
                // structure inside it is handled too.
                StringBuffer body = getMailContent(tmp, emailId, fileAttachementList);
                String resultStr = body.toString();
                int count  = mp.getCount();
                for (int k = 1; count > 1  && k < count; k++) 
                { 
    				Part att = mp.getBodyPart(k);
    				String attname = att.getFileName();
    				// A resource without a file name is skipped, so any cid reference to it stays
    				// in the body unchanged.
    				if (attname == null)
    				{
    					continue;
    				}
    				attname = MimeUtility.decodeText(attname);
    				String fileTypes = UploadUtil.getExtention(attname);
    				FileUploadVO objUploadVO = null;
    				String replacePath = "";
    				String projectrealPath = ServletActionContext.getServletContext().getRealPath("");
    				// The first config entry's value is the relative storage folder; an empty list
    				// makes get(0) throw outside the inner try, and the outer catch then returns
    				// an empty body.
    				List alStateRecive = Toolkit.getInstance().getConfigInfo("ReceiveInvertpath");
    				LabelValueBean objBean = (LabelValueBean)alStateRecive.get(0);
    				try 
    				{
    					//获取系统文件IDKEY
    					int fileUploadId = Toolkit.getInstance().getNextKey("FileUpload");
    					//服务器上的文件名称
    					String storeName = buildEmailAttachementName(fileUploadId, ConstantsMail.EMAIL_REC_MODULE);
    					// The replacement path is the context path, the configured folder, the
    					// store name and the extension; for example, id 42 gives a name that
    					// starts with REC_EMAIL_42.
    					replacePath = request.getContextPath()+ objBean.getValue() + storeName+fileTypes ;
    					// If saving fails, the inner catch logs the error and moves to the next
    					// part, leaving that part's cid reference in place.
    					objUploadVO = saveFile(storeName, att.getInputStream(), attname, ConstantsMail.EMAIL_REC_MODULE, emailId+"");
    					fileAttachementList.add(objUploadVO);
    				} 
    				catch (Exception e) 
    				{
    					logger.error("Error occurred when to get the photos from server", e);
    					continue;
    				}
   			     String rpath = objUploadVO.getAnnexUrl();
   			     
   			     String projectPath = MyUtils.substringpath(rpath, replacePath);
   			        String[] Content_ID = att.getHeader("Content-ID"); // 可以获取Content-ID  
   			        if(Content_ID != null && Content_ID.length > 0){  
   			            // The angle brackets are stripped from the Content-ID, so <img1@x> becomes
   			            // img1@x, and String.replace then rewrites every cid:img1@x in the body.
   			            String cid_name = Content_ID[0].replaceAll("<", "").replaceAll(">", "");  
   			            resultStr = resultStr.replace("cid:"+cid_name, projectPath); // 将Content-ID和邮件内容中的路径对应 替换  
   			        }  
   			        
    			}  
                bodytext.append(resultStr);  
                System.out.println("替换内容:" + resultStr);
            } 
            else if (part.isMimeType("message/rfc822")) 
            {  
                // An attached message is parsed recursively as a whole part.
                bodytext.append(getMailContent((Part) part.getContent(), emailId, fileAttachementList));  
            } 
            else 
            {  
                // Any other content that is a String is appended; anything else is cast to
                // Multipart and only its first part is read, so an InputStream makes the cast fail
                // and falls to the catch below.
                Object obj = part.getContent();  
                if (obj instanceof String)  
                {  
                    bodytext.append(obj);  
                }  
                else  
                {  
                    // 其他多重类型只取第一部分
                    Multipart mp = (Multipart) obj;  
                    Part tmp = mp.getBodyPart(0);  
                    bodytext.append(getMailContent(tmp, emailId, fileAttachementList));  
                }  
                  
            }  
        } 
        catch (Exception e) 
        {  
            // A failure is logged at info level and not rethrown, and the caller gets whatever
            // text had been appended before the failure.
            logger.info("无法解析的邮件类型", e);  
        }  
        return bodytext;  
    } 
    
    
    /** 
     * 保存附件
     * @param part 
     * @param emailId 邮件ID
     * @param fileAttachementList 保存的附件列表
     * @throws Exception 
     */  
    public static void saveAttachMent(Part part, int emailId, List fileAttachementList) throws Exception  
    {  
        String fileName = "";  
        // Only multipart parts and attached messages are searched, so a single-part message saves
        // nothing.
        if(part.isMimeType("multipart/*"))
        {  
            Multipart mp = (Multipart)part.getContent();   
            for(int i=0;i < mp.getCount();i++)
            {  
                BodyPart mpart = mp.getBodyPart(i);  
                String disposition = mpart.getDisposition();  
                // A part whose disposition is attachment is always saved; its name is decoded only
                // when it mentions gb2312 or gbk, and a part without a name is skipped.
                if ((disposition != null) && disposition.equals(Part.ATTACHMENT)) 
                {  
                    	fileName = mpart.getFileName();  
                    	 //判断是否为中文乱码，进行解码工作  
                    	if (fileName == null)
                    	{
                    		continue;
                    	}
                    	if (fileName.toLowerCase().indexOf("gb2312") != -1)
                    	{
                            fileName = MimeUtility.decodeText(fileName);  
                        }  
                        if (fileName.toLowerCase().indexOf("gbk") != -1)  
                        {
                            fileName = MimeUtility.decodeText(fileName);  
                        }  
                    	
                    	//获取系统文件IDKEY
						int fileUploadId = Toolkit.getInstance().getNextKey("FileUpload");
						//服务器上的文件名称
						String storeName = buildEmailAttachementName(fileUploadId, ConstantsMail.EMAIL_REC_MODULE);
						FileUploadVO objUploadVO = saveFile(storeName, mpart.getInputStream(), fileName, ConstantsMail.EMAIL_REC_MODULE, emailId+"");
						fileAttachementList.add(objUploadVO);
                }  
                else if (mpart.isMimeType("multipart/*")) 
                {
                    // A nested multipart is searched recursively with the same list, so
                    // attachments at any depth end up in one list.
                    saveAttachMent(mpart, emailId, fileAttachementList);  
                }  
                else 
                {  
                    // A part that is neither an attachment nor a multipart is saved only when its
                    // file name mentions gb2312, so inline parts with other names are not stored
                    // here.
                    fileName = mpart.getFileName();  
                    //判断是否为中文乱码，进行解码工作  
                    if ((fileName != null) && (fileName.toLowerCase().indexOf("gb2312") != -1))
                    {  
                        fileName = MimeUtility.decodeText(fileName);  
                        
                        //获取系统文件IDKEY
						int fileUploadId = Toolkit.getInstance().getNextKey("FileUpload");
						//服务器上的文件名称
						String storeName = buildEmailAttachementName(fileUploadId, ConstantsMail.EMAIL_REC_MODULE);
						FileUploadVO objUploadVO = saveFile(storeName, mpart.getInputStream(), fileName, ConstantsMail.EMAIL_REC_MODULE, emailId+"");
						fileAttachementList.add(objUploadVO);
                    }  
                }  
            }  
        }   
        else if(part.isMimeType("message/rfc822"))
        {  
            // An attached message is searched through its own content.
            saveAttachMent((Part)part.getContent(), emailId, fileAttachementList);  
        }  
    }  
    
    /** 
     * 构建邮件附件名称
     * @param fileUploadId
     * @param module
     * @return
     */  
    private static String buildEmailAttachementName(int fileUploadId,  String module)
	{
		// Joins the module and the id with an underscore, so REC_EMAIL and 42 give REC_EMAIL_42.
		return new StringBuilder(module).append("_").append(fileUploadId).toString();
	}
    
    
    /** 
     * 保存上传的附件获取FileUploadVO
     * @param storeName
     * @param in
     * @param realName
     * @param annexType
     * @param annexNumber
     * @return
     * @throws Exception 
     */  
    private static FileUploadVO saveFile(String storeName, InputStream in,String realName, String annexType, String annexNumber) throws Exception
	{
		//获取操作系统名称
		String os = System.getProperty("os.name");
		
		// Builds the upload record, copies the stream to disk and fills in the size, suffix and
		// full path. Failures are rethrown as a generic Exception, which saveAttachMent passes on
		// and getMailContent catches.
		FileUploadVO fileUploadVO = new FileUploadVO();
		
		//获取系统文件IDKEY
		int nextKey = Toolkit.getInstance().getNextKey("FileUpload");
		
		//根据上传文件名获取该文件的后缀名
		String annexSuffix = UploadUtil.getExtention(realName);
		//服务器会执行的页面后缀不保留
		if (UploadUtil.checkFileformart(".jsp,.jspf,.jspx,.xsp", annexSuffix))
		{
			annexSuffix = "";
		}
		
		// The upload id is a second key drawn from FileUpload after the caller's key, so it does
		// not match the number inside storeName.
		fileUploadVO.setUploadId(nextKey);
		fileUploadVO.setAnnexType(annexType);
		fileUploadVO.setAnnexNumber(annexNumber);
		fileUploadVO.setAnnexRealName(realName);
		
		//获取项目的路径 F:\OA\ (Windows) F:/OA/ (Linux)
		String projectRealPath = ServletActionContext.getServletContext().getRealPath("");
		
		// The storage folder comes from the first ReceiveInvertpath entry, and it is created first
		// if missing so that the FileOutputStream below can open the file.
		List alStateRecive = Toolkit.getInstance().getConfigInfo("ReceiveInvertpath");
		LabelValueBean objBean = (LabelValueBean)alStateRecive.get(0);
		//检查指定路径的父级路径如果没有就创建出来
		UploadUtil.checkExist((new StringBuilder(projectRealPath)).append(objBean.getValue()).toString());
		
		//存放在服务器上的路径  F:\OA\data\10\aaa.txt (Windows) F:/OA/data/10/aaa.txt (Linux)
		String savePath = (new StringBuilder(projectRealPath)).append(objBean.getValue()).append(storeName).append(annexSuffix).toString();
		
		// The path returned by filePathreplace is used both to open the file and as the stored
		// annex URL, which getFileList and getMailContent read back.
		String resultProjectpath = MyUtils.filePathreplace(savePath);
		
		File storefile = new File(resultProjectpath);
		BufferedOutputStream bos = null;
		BufferedInputStream bis = null;
		try
		{
			// Bytes are copied one at a time with a flush after each, and written counts them for
			// the size below.
			bos = new BufferedOutputStream(new FileOutputStream(storefile));
			bis = new BufferedInputStream(in);
			int c;
			long written = 0;
			//写文件
			while ((c = bis.read()) != -1)
			{
				bos.write(c);
				bos.flush();
				written++;
			}
			
			//计算该文件的大小，并重新转换成正确的单位
			String annexSize = null;
			// Sizes under 1 MiB are shown in K and larger ones in M, both to two decimals; for
			// example, 1536 bytes give about 1.5K and 3145728 bytes give 3M.
			if(written/1024.0/1024.0 < 1)
			{ 
			    annexSize = MyUtils.setDecimalPrecision(written/1024.0, 2)+"K";
			}
			else
			{
				annexSize = MyUtils.setDecimalPrecision(written/1024.0/1024.0, 2)+"M";
			}
			//给实体模型注入上传附件的大小
			fileUploadVO.setAnnexSize(annexSize);
			
			//给实体模型注入上传附件的后缀
			fileUploadVO.setAnnexSuffix(annexSuffix);
			
			//给实体模型注入上传附件在服务器上的完整路径
			fileUploadVO.setAnnexUrl(resultProjectpath);
			
			fileUploadVO.setAnnexRemark("接收到的邮件附件");
			
			//将实体模型带回
			return fileUploadVO;
		}
		catch (Exception exception)
		{
			logger.error("文件保存失败", exception);
			// The cause is logged here and replaced by a plain message, so callers see only that
			// saving failed.
			throw new Exception("文件保存失败!");
		}
		finally
		{
			// The output is closed first; if the buffered input was never created, the raw stream
			// is closed directly, so the caller's stream is closed even when the file could not be
			// opened.
			if (bos != null)
			{
				bos.close();
			}
			if (bis != null)
			{
				bis.close();
			}
			else if (in != null)
			{
				in.close();
			}
		}
	}
		
	
	
	/**
	 * Keeps, in list order, only the records whose annex URL points to an existing file, so
	 * records whose files are missing are dropped silently.
	 */
	public static List<File>  getFileList(List<FileUploadVO> list)
	{
		List<File> lis = new ArrayList<File>();
		for (int i = 0; i < list.size(); i++) 
		{
			FileUploadVO vo = list.get(i);
			boolean isbol = UploadUtil.checkFileExist(vo.getAnnexUrl());
			if(isbol)
			{
				File f = new File(vo.getAnnexUrl());
				lis.add(f);
			}
		}
		return lis;
	}
	
	
	/**
	 * Concatenates four draws from 0 to 99 without padding, so the code is 4 to 8 digits long; for
	 * example, 7, 42, 0 and 99 give 742099.
	 */
	public static String getRandome()
	{
		String sRand = "";
		for (int i = 0; i < 4; i++) 
		{
				String rand = String.valueOf(new Random().nextInt(100));
				sRand += rand;
		}
		return sRand;
	
	   
   }
	
	
}
