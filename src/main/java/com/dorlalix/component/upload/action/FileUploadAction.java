/*
 * Struts action that stores uploaded attachments under the web root, records each one through
 * IFileUploadMan, and lists, downloads, previews and deletes them. Request parameters and the
 * inherited request field feed the permission flags (RIGHT_NEW, RIGHT_DELETE, RIGHT_DOWNLOAD,
 * RIGHT_PREVIEW) and the filters back to the page. Most actions end in selectInverstByType, which
 * rebuilds the attachment list from the annexType, annexNumber and uploadId fields. Every path
 * built from a request value is checked with isInsideBase before a file is read, written or
 * deleted. The two email upload methods write a script straight to the response that calls
 * functions in the parent frames.
 */
package com.dorlalix.component.upload.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.model.LabelValueBean;
import com.dorlalix.common.util.DeleteFileUtil;
import com.dorlalix.common.util.UploadUtil;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.upload.man.IFileUploadMan;
import com.dorlalix.component.upload.model.FileUploadVO;
import com.dorlalix.component.upload.model.FileUploadVOExample;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.product.company.man.CompanyInfoMan;
import com.dorlalix.product.company.model.CompanyInfo;
import com.dorlalix.product.company.model.CompanyInfoExample;
import com.dorlalix.util.Toolkit;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLDecoder;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts2.ServletActionContext;

public class FileUploadAction extends BaseAction{
	/**
	 * Bound form object whose lists (files, names, remarks) are read in parallel by index;
	 * uploadInit sets it to null after a successful run.
	 */
	private FileUploadVO fileUploadVO;
	private IFileUploadMan fileUploadMan;
	/**
	 * Used as a filter in selectInverstByType and as the type stored with each record in
	 * uploadInit.
	 */
	private String annexType ;
	
	private String annexNumber;  //关联的业务编号（用的唯一标识）
	private String storeShortPath; //存储的相对路径
	private String uploadId;  //主键
	private String isMulti;  //是否支持多个上传
	/**
	 * Becomes the annexNumber of every email upload record, as a decimal string.
	 */
	private int sendEmialId;  //邮件发送ID，在发邮件的时候使用
	
	/**
	 * Looks up the current user's company so PreviewFileByid can check that the company owns the
	 * image.
	 */
	private CompanyInfoMan companyInfoMan;
	
	public String getIsMulti() {
		return isMulti;
	}
	public void setIsMulti(String isMulti) {
		this.isMulti = isMulti;
	}
	public String getAnnexType() {
		return annexType;
	}
	public void setAnnexType(String annexType) {
		this.annexType = annexType;
	}
	public String getStoreShortPath() {
		return storeShortPath;
	}
	public void setStoreShortPath(String storeShortPath) {
		this.storeShortPath = storeShortPath;
	}
	
	public IFileUploadMan getFileUploadMan() {
		return fileUploadMan;
	}
	public void setFileUploadMan(IFileUploadMan fileUploadMan) {
		this.fileUploadMan = fileUploadMan;
	}
	public FileUploadVO getFileUploadVO() {
		return fileUploadVO;
	}
	public void setFileUploadVO(FileUploadVO fileUploadVO) {
		this.fileUploadVO = fileUploadVO;
	}
	/**
	 * Copies the four permission flags and reWrite from the parameters to request attributes, so
	 * the uploadAnnex view can read them.
	 */
	public String uploadAnnex() throws Exception {
		request.setAttribute("RIGHT_NEW",request.getParameter("RIGHT_NEW"));
		request.setAttribute("RIGHT_DELETE",request.getParameter("RIGHT_DELETE"));
		request.setAttribute("RIGHT_DOWNLOAD",request.getParameter("RIGHT_DOWNLOAD"));
		request.setAttribute("RIGHT_PREVIEW",request.getParameter("RIGHT_PREVIEW"));
		
		
		request.setAttribute("reWrite",request.getParameter("reWrite"));
		return "uploadAnnex";
	}
	
		@SuppressWarnings("unchecked")
		public String uploadInit() throws Exception {
			HttpServletRequest request=ServletActionContext.getRequest();
			HttpSession session=request.getSession();
			// Drops any attachment list a previous request left in the session.
			session.removeAttribute("fileUploadList");
			
			List<File> files = fileUploadVO.getUploadFile();
			List<String> fileNames =fileUploadVO.getUploadFileFileName();
			List<String> remarks=fileUploadVO.getRemark();
			
			// The short path comes from the bound fileUploadVO, not from the storeShortPath field.
			String tempPath = "/upload/document/"+fileUploadVO.getStoreShortPath()+"/";
			String storePath=request.getRealPath("")+tempPath;
			// Canonical check: a storeShortPath whose dots lead outside /upload/document/ is
			// rejected before any directory is created.
			if(!isInsideBase(request.getRealPath("")+"/upload/document/", storePath)){
				request.setAttribute("operateName","上传失败，存储路径不正确！");
				request.setAttribute("operateNametype", "fail");
				return selectInverstByType();
			}
			boolean result = false;
			
			// Empty or missing file list skips the loop and falls through to the "no attachment"
			// message below.
			if (files == null || files.size()<=0){
				
			}else {
				for(int i=0; i<files.size(); i++){
					
					String targetFileName="";
		

					
					File myFile = files.get(i);
					// fileNames and remarks must have at least as many entries as files, since all
					// three are indexed by i.
					String myFileFileName = fileNames.get(i);
					
					// Entries without a file or a name are skipped and get no key or record.
					if(myFile == null || myFileFileName == null || "".equals(myFileFileName)){
						continue;
					}
					
					FileUploadVO fileUploadVO=new FileUploadVO();
				    // A new key is drawn for every kept file; it is the record's primary key and
				    // also part of the stored file name.
				    int nextKey=Toolkit.getInstance().getNextKey("FileUpload");//获得下一个key值
				    
					fileUploadVO.setUploadId(nextKey);
				    fileUploadVO.setAnnexType(annexType);
				    
				    /*
				     * 
				     * 处理关联的业务单据编号的处理
				     * 
				     * */
				    fileUploadVO.setAnnexNumber(annexNumber);
					
					File tempFile=null;
					fileUploadVO.setAnnexRealName(myFileFileName);
					
					//检查存放路径的目录是否存在
					String path = storePath;
					UploadUtil.checkExist(path);//检查路径
					
					//计算文件大小
					FileInputStream fis=new FileInputStream( myFile);
					String annexSize=null;
					// Size label: for 524288 bytes, 524288/1024/1024 = 0.5 is below 1, so the
					// label is 512 with "K"; 3145728 bytes gives 3 with "M". Precision is set by
					// MyUtils.setDecimalPrecision.
					if(fis.available()/1024.0/1024.0<1){
						annexSize=(MyUtils.setDecimalPrecision(fis.available()/1024.0,2))+"K";
					}else{
						annexSize=MyUtils.setDecimalPrecision(fis.available()/1024.0/1024.0,2)+"M";
					}
					fileUploadVO.setAnnexSize(annexSize);
					
					//检查文件格式是否允许
					String annexSuffix=UploadUtil.getExtentionNIP(myFileFileName);//文件格式
					String annexSuffix2=UploadUtil.getExtention(myFileFileName);  //文件格式,带“.”的
					fileUploadVO.setAnnexSuffix(annexSuffix);
					
					// Size in kilobytes, read before the stream is closed; the limit below is
					// 1024*20 = 20480 KB, about 20 MB.
					double fCount=fis.available()/1024.0;
					fis.close();
					
					// The extension with its dot is matched against the blocked list, so
					// "report.JSP" is checked as whatever getExtention returns for it.
					if(UploadUtil.checkFileformart(".exe,.bat,.jsp,.jspx",annexSuffix2)){
						request.setAttribute("operateName","上传失败，附件包含有受限制的格式文件！ ");
						request.setAttribute("operateNametype", "fail");
						result = true;
						
					}else {
						// Example: a 25 MB file gives fCount 25600, not below 20480, so it takes
						// the failure branch.
						if(fCount<1024*20){  //实现了图片文件限制大小
							
							// currentTimeMillis() + nextKey is a numeric sum, not a concatenation:
							// millis 1000000 and key 5 with ".png" give "1000005.png".
							targetFileName=System.currentTimeMillis()+nextKey+UploadUtil.getExtention(myFileFileName);
							
							tempFile=new File(path+targetFileName);
				
							UploadUtil.copy(myFile, tempFile);
					
					    	// The stored URL is relative to the web root; PreviewFile and
					    	// deleteInverst join it to getRealPath("") again.
					    	fileUploadVO.setAnnexUrl(tempPath+targetFileName);
					    	
						}else{
							request.setAttribute("operateName","上传失败，资源文件超出限制大小"+"<font color=red>"+" 20M "+"</font>"+" ,请精简上传！ ");
							request.setAttribute("operateNametype", "fail");
							result = true;
			
						}
					}
					
					
					fileUploadVO.setAnnexRemark(remarks.get(i));
					// On failure the method returns at once, so this file gets no record and later
					// files are not processed.
					if(result==true){
						return selectInverstByType();
					}
					
					fileUploadMan.insert(fileUploadVO);
				}
				
			}
	
			// The success message only depends on the list being non-empty, so a list of skipped
			// entries still reports success.
			if(files!=null&&files.size()>0){
				request.setAttribute("operateName","附件上传成功！");
				request.setAttribute("operateNametype", "success");
			}else {
				request.setAttribute("operateName","您没有上传附件！");
				request.setAttribute("operateNametype", "fail");
				
			}
			// Clearing the bound object keeps a later action call in the same instance from
			// reusing these file lists.
			this.fileUploadVO=null;
			return selectInverstByType();
		}
	
	
    /**
     * Passes the page context to the annexToUploadOrDown view and turns the comma list in "rights"
     * into the four permission attributes.
     */
    public String annexToUploadOrDown() throws Exception{
    	
    	String annexNumber=request.getParameter("annexNumber");
		String uploadId=request.getParameter("uploadId");
		String annexType=request.getParameter("annexType");
		String rights=request.getParameter("rights");

		// A missing rights parameter makes split throw a NullPointerException before any attribute
		// is set.
		String[] rightArray=rights.split(",");
		
		request.setAttribute("storeShortPath",request.getParameter("storeShortPath"));
		request.setAttribute("reWrite",request.getParameter("reWrite"));
		request.setAttribute("annexType",annexType);
		request.setAttribute("isMulti",request.getParameter("isMulti"));
		request.setAttribute("annexNumber",annexNumber);
		request.setAttribute("uploadId",uploadId);

		// Unknown or empty tokens are ignored; e.g. "new,,preview" sets only RIGHT_NEW and
		// RIGHT_PREVIEW.
		if (MyUtils.isStringArrayNotEmpty(rightArray)) {
			for(String s:rightArray){
				if(MyUtils.isStrNotEmpty(s)){
					if("delete".equals(s))
						request.setAttribute("RIGHT_DELETE","delete");
					if("down".equals(s))
						request.setAttribute("RIGHT_DOWNLOAD","down");
					if("new".equals(s))
						request.setAttribute("RIGHT_NEW","new");
					if("preview".equals(s))
						request.setAttribute("RIGHT_PREVIEW","preview");
	
				}
				
			}
						
			return "annexToUploadOrDown";
		}
		return "annexToUploadOrDown";

    }
    
	/**
	 * Streams a stored file as a download under the name the user uploaded it with; returning null
	 * tells Struts that the response is already written.
	 */
	public String UploadFile() throws ServletException, IOException {
		HttpServletRequest request=ServletActionContext.getRequest();
		HttpServletResponse response=ServletActionContext.getResponse();
		String url=request.getRealPath("")+request.getParameter("FileUrl");
		String hostoryFileName=request.getParameter("hostoryFileName");
		
		// The joined path and the name are URL-decoded, so %2e-style encodings are resolved before
		// the containment check.
		String path=URLDecoder.decode(url, "UTF-8");
		String filename=URLDecoder.decode(hostoryFileName, "UTF-8");
		String basePath=URLDecoder.decode(String.valueOf(request.getRealPath("")), "UTF-8");
		// Both the base and the target are canonicalized inside isInsideBase, so the file must
		// exist and sit under the web root.
		boolean bol=isInsideBase(basePath, path)&&UploadUtil.checkFileExist(path);//下载文件的路径
		if(bol==true){
		if(url==null||url.equals("")){
			
		}else{
	    UploadUtil.downLoads(request, response, path, filename);
	    return null;
		}
		
		}else{
			request.setAttribute("operateName","下载失败,系统没有找到该文件!");
			request.setAttribute("operateNametype", "fail");
		}
	    return selectInverstByType();
	 } 
    /**
     * Same checks as UploadFile, but hands the file to UploadUtil.preview for inline display; on
     * failure the PreviewFile view shows the message.
     */
    public String PreviewFile() throws ServletException, IOException {
		HttpServletRequest request=ServletActionContext.getRequest();
		HttpServletResponse response=ServletActionContext.getResponse();
		String url=request.getRealPath("")+request.getParameter("FileUrl");
	
		String path=URLDecoder.decode(url, "UTF-8");
		String basePath=URLDecoder.decode(String.valueOf(request.getRealPath("")), "UTF-8");
		
		boolean bol=isInsideBase(basePath, path)&&UploadUtil.checkFileExist(path);//预览文件的路径
		if(bol==true){
		if(url==null||url.equals("")){
			
		}else{
	    UploadUtil.preview(request, response, path);
	    return null;
		}
		
		}else{
			request.setAttribute("operateName","预览失败,系统没有找到该文件!");
			request.setAttribute("operateNametype", "fail");			
		}
	    return "PreviewFile";
	 } 

	/**
	 * Compares canonical forms: base "/web/upload/document/" becomes "/web/upload/document", and
	 * "/web/upload/document/../x" becomes "/web/upload/x", which fails. Adding the separator
	 * before startsWith also rejects a sibling such as "/web/upload/documentX".
	 */
	private static boolean isInsideBase(String base, String path) throws IOException {
		String baseDir = new File(base).getCanonicalPath();
		String target = new File(path).getCanonicalPath();
		return target.equals(baseDir) || target.startsWith(baseDir.endsWith(File.separator) ? baseDir : baseDir + File.separator);
	}

	private static String escapeJs(String s) {
		if (s == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray()) {
			if (c == '\'' || c == '"' || c == '\\' || c == '<' || c == '>' || c == '&' || c < 0x20 || c == '\u2028' || c == '\u2029') {
				sb.append(String.format("\\u%04x", (int) c));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}
	
    //根据ID查看图片，只有图片所属公司的用户可以看，其他人是不能看的
    public String PreviewFileByid() throws ServletException, IOException{
    	// The image is shown only when the first company found for the user's superior username
    	// has an id equal to the record's annexNumber read as an integer.
    	HttpServletRequest request=ServletActionContext.getRequest();
		HttpServletResponse response=ServletActionContext.getResponse();
		boolean bool=false;
		if(annexNumber!=null&&!"".equals(annexNumber)){
			PubUserVO user= MyUtils.getUserInfo();
			CompanyInfoExample companyExample=new CompanyInfoExample();
			CompanyInfoExample.Criteria companyCriteria=companyExample.createCriteria();
	    	companyCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());		  
	    	List<CompanyInfo>  companyList=companyInfoMan.selectByExample(companyExample);
	    
	    	if(companyList!=null&&companyList.size()>0){
	    		CompanyInfo resultCompany=companyList.get(0);
	    		FileUploadVOExample fileuploadExample=new FileUploadVOExample();
	    		FileUploadVOExample.Criteria fileCriteria=fileuploadExample.createCriteria();
	    		fileCriteria.andAnnexNumberEqualTo(annexNumber.trim());
	    		// annexType must be set whenever annexNumber is, since it is trimmed without a
	    		// null check.
	    		fileCriteria.andAnnexTypeEqualTo(annexType.trim());
		    	List<FileUploadVO> file=fileUploadMan.selectByExample(fileuploadExample);
		    	if(file!=null&&file.size()>0){
		    		FileUploadVO filevo=file.get(0);
		    		// A non-numeric annexNumber on the record makes parseInt throw
		    		// NumberFormatException.
		    		if(resultCompany.getCompanyInfoId()==Integer.parseInt(filevo.getAnnexNumber())){
		    			bool=true;
		    			//当前用户所在的公司是有这张图片的权限的。
		    			UploadUtil.preview(request, response, request.getRealPath("")+filevo.getAnnexUrl());
		    			return null;
		    		}
		    	}else{
		    		// When no record matches, a placeholder image is shown instead of an error
		    		// page.
		    		UploadUtil.preview(request, response, request.getRealPath("")+"/commonimages/office/inexistence.jpg");
		    		return null;
		    	}
	    	}	    	
		}
		// Reached when annexNumber is empty, no company is found, or the company id does not
		// match.
		if(bool!=true){
			request.setAttribute("fileError","图片预览");
			request.setAttribute("operateName","预览失败,系统没有找到该文件!");
			request.setAttribute("operateNametype", "fail");
		}	
    	return "PreviewFile";
    }
    
	/**
	 * Passes the four list parameters to the InvertFame view without any lookup.
	 */
	public String initInvesrt(){
		String annexType=request.getParameter("annexType");
		String uploadId=request.getParameter("uploadId");
		String annex_number=request.getParameter("annex_number");
		String deleteMark=request.getParameter("deleteMark");
		request.setAttribute("annexType",annexType);
		request.setAttribute("uploadId",uploadId);
		request.setAttribute("annex_number",annex_number);
		request.setAttribute("deleteMark",deleteMark);
		return "InvertFame";
	}
	
	/**
	 * Builds an AND query from every filter that is present and counts them in i; with no filter
	 * the query is skipped and inverstList is not set, so an empty request never lists every
	 * attachment.
	 */
	public String selectInverstByType(){
		FileUploadVOExample example=new FileUploadVOExample();
		FileUploadVOExample.Criteria criteria=example.createCriteria();
		String annex_number=request.getParameter("annex_number");
		int i=0;
		if(annexType!=null&&!"".equals(annexType)){
			criteria.andAnnexTypeEqualTo(annexType);
			i++;
		}
		if(annexNumber!=null&&!"".equals(annexNumber)){
			criteria.andAnnexNumberEqualTo(annexNumber);
			i++;
		}		
		// If both annexNumber and the annex_number parameter are given, both equality conditions
		// apply, so differing values match nothing.
		if(MyUtils.isStrNotEmpty(annex_number)){
			criteria.andAnnexNumberEqualTo(annex_number);
			i++;
		}
		
		if(uploadId!=null&&!"".equals(uploadId)){
			// A non-numeric uploadId makes parseInt throw NumberFormatException here.
			criteria.andUploadIdEqualTo(Integer.parseInt(uploadId));
			i++;
		}
		
		
		request.setAttribute("annexType",annexType);
		request.setAttribute("annexNumber",annexNumber);
		request.setAttribute("annex_number",annex_number);
		request.setAttribute("uploadId",uploadId);
		
		
		
		String reWrite=request.getParameter("reWrite");
		
		String RIGHT_NEW=request.getParameter("RIGHT_NEW");
		String RIGHT_DELETE=request.getParameter("RIGHT_DELETE");
		String RIGHT_DOWNLOAD=request.getParameter("RIGHT_DOWNLOAD");
		String RIGHT_PREVIEW=request.getParameter("RIGHT_PREVIEW");
		
		request.setAttribute("reWrite",reWrite);
		
		request.setAttribute("RIGHT_NEW",RIGHT_NEW);
		request.setAttribute("RIGHT_DELETE",RIGHT_DELETE);
		request.setAttribute("RIGHT_DOWNLOAD",RIGHT_DOWNLOAD);
		request.setAttribute("RIGHT_PREVIEW",RIGHT_PREVIEW);
		

		if(i>0){
			List inverstList=fileUploadMan.selectByExample(example);			
			request.setAttribute("inverstList",inverstList);
		}
		return "Invert";
	}
	
	/**
	 * Removes the file named by the annexUrl parameter, then the record keyed by the uploadId
	 * field.
	 */
	public String deleteInverst(){
		String annexUrl=request.getParameter("annexUrl");
		
		try{
			// annexUrl is the stored path under the web root (/upload/document/...), as PreviewFile reads it
			String annexPath=request.getRealPath("")+annexUrl;
			// Deletion is limited to paths under /upload/document/; anything else is turned into
			// an IOException and reported as a failed delete.
			if(!isInsideBase(request.getRealPath("")+"/upload/document/", annexPath)){
				throw new IOException(annexUrl);
			}
			// The file goes before the record, so if parsing uploadId fails the file is already
			// gone while the record stays.
			DeleteFileUtil.delete(annexPath);
			fileUploadMan.deleteByPrimaryKey(Integer.parseInt(uploadId));
			request.setAttribute("operateName","删除成功!");
			request.setAttribute("operateNametype", "success");

		}catch (Exception e) {
			request.setAttribute("operateName","删除失败!");
			request.setAttribute("operateNametype", "fail");
		}
		
		// Cleared so the refreshed list is not filtered down to the deleted record.
		this.uploadId=null;
		
		return selectInverstByType();
	}
	
	
	/**
	 * <p>
	 * 功能描述：邮件图片上传
	 * </p>
	 * 
	 * 
	 */
	@SuppressWarnings("unchecked")
	public void uploadEimalImage() throws IOException {
		// Each accepted image is stored under the configured email image folder plus the user
		// name, recorded with annexType "emailInverst", and reported with one script line per
		// file.
		HttpServletResponse response = ServletActionContext.getResponse();
		response.setContentType("text/html;charset=utf-8");  
		request.setCharacterEncoding("utf-8");
		PrintWriter outs = response.getWriter();

		List<File> files = fileUploadVO.getUploadFile();
		List<String> fileNames = fileUploadVO.getUploadFileFileName();

		PubUserVO user = MyUtils.getUserInfo();
		String projectRealPath = ServletActionContext.getServletContext().getRealPath("");
		List alState = Toolkit.getInstance().getConfigInfo("sendEmailAttachementImagePath");
		// Only the first config entry is used; its value must be a path relative to the web root.
		LabelValueBean objBean = (LabelValueBean) alState.get(0);
		String savePath = projectRealPath+objBean.getValue() + user.getUsername().trim();// 文件存放的路径
		UploadUtil.checkExist(savePath);
		String storePath = savePath;// 系统设置的路径，主要是获得系统的配置信息
		Integer sessionnextEmialInverstId = sendEmialId;

		if (files == null || files.size() <= 0) {

		} else {
			// 当抓取到多个文件的时候，处理文件
			
			for (int i = 0; i < files.size(); i++) {
				String targetFileName = "";
				File myFile = files.get(i);
				String myFileFileName = fileNames.get(i);

				if (myFile == null || myFileFileName == null
						|| "".equals(myFileFileName)) {
					continue;
				}

				FileUploadVO fileUploadVO = new FileUploadVO();
				int nextKey = Toolkit.getInstance().getNextKey("FileUpload");// 获得下一个key值

				fileUploadVO.setUploadId(nextKey);
				fileUploadVO.setAnnexType("emailInverst");// 设置成email图片
				// Blocked extensions are skipped silently, with no message to the page.
				if (UploadUtil.checkFileformart(".exe,.bat,.jsp,.jspx", UploadUtil.getExtention(myFileFileName))) {
					continue;
				}
				/*
				 * 
				 * 处理关联的业务单据编号的处理
				 * 
				 */
				fileUploadVO.setAnnexNumber(sessionnextEmialInverstId + "");

				File tempFile = null;
				fileUploadVO.setAnnexRealName(myFileFileName);

				// 计算文件大小
				FileInputStream fis = new FileInputStream(myFile);
				String annexSize = null;
				if (fis.available() / 1024.0 / 1024.0 < 1) {
					annexSize = (MyUtils.setDecimalPrecision(
							fis.available() / 1024.0, 2))
							+ "K";
				} else {
					annexSize = MyUtils.setDecimalPrecision(fis.available()
							/ 1024.0 / 1024.0, 2)
							+ "M";
				}
				fileUploadVO.setAnnexSize(annexSize);

				String annexSuffix = UploadUtil.getExtention(myFileFileName);// 文件格式
				fileUploadVO.setAnnexSuffix(annexSuffix);
				double fCount = fis.available() / 1024.0;

				// Files of 20480 KB or more leave tempFile null, so the check further down skips
				// them without a record.
				if (fCount < 1024 * 20) { // 实现了图片文件限制大小

					targetFileName = System.currentTimeMillis() + nextKey
							+ UploadUtil.getExtention(myFileFileName) ;

					tempFile = new File(storePath+"//"+targetFileName);

					UploadUtil.copy(myFile, tempFile);

					// Unlike uploadInit, the stored URL here is the full file system path.
					fileUploadVO.setAnnexUrl(storePath + "//" + targetFileName);

				}
	
				fileUploadVO.setAnnexRemark("邮件发送，上传的附件");
				fis.close();
				if (tempFile == null) {
					continue;
				}
				fileUploadMan.insert(fileUploadVO);
				// The URL given to the script is relative to the context path, so the page can
				// prefix request.getContextPath().
				String resultUrl=(objBean.getValue()+ user.getUsername().trim()+"//") + targetFileName;
				   outs.println("<script language='javascript'>   "+
						"window.parent.window.parent.setprentContextImage('"+request.getContextPath()+"','"+resultUrl+"',"+nextKey+",'"+request.getContextPath()+resultUrl+"')"
						+";"+ "  window.parent.Cancel();     </script>");
			}
				

		}

	}
	/**
	 * <p>
	 * 功能描述：邮件附件上传
	 * </p>
	 * 
	 */
    @SuppressWarnings("unchecked")
    public void uploadEimalInvsert() throws IOException {
		// Handles only the first uploaded file, stored in the configured email attachment folder,
		// and ends without writing anything when that file is missing, too large or a .jsp or
		// .jspx.
		HttpServletResponse response = ServletActionContext.getResponse();
		response.setContentType("text/html;charset=utf-8");  
		request.setCharacterEncoding("utf-8");
		PrintWriter outs = response.getWriter();

		List<File> files = fileUploadVO.getUploadFile();
		List<String> fileNames = fileUploadVO.getUploadFileFileName();
		
		PubUserVO user = MyUtils.getUserInfo();
		String projectRealPath = ServletActionContext.getServletContext().getRealPath("");
		List alState = Toolkit.getInstance().getConfigInfo("sendEmailAttachementInvertPath");
		LabelValueBean objBean = (LabelValueBean) alState.get(0);
		String savePath = projectRealPath+objBean.getValue() + user.getUsername().trim();// 文件存放的路径
		UploadUtil.checkExist(savePath);
		String storePath = savePath;// 系统设置的路径，主要是获得系统的配置信息
		Integer sessionnextEmialInverstId = sendEmialId;

		if (files == null || files.size() <= 0) {

		} else {
			// 只处理第一个文件
			
				String targetFileName = "";
				File myFile = files.get(0);
				String myFileFileName = fileNames.get(0);

				if (myFile == null || myFileFileName == null
						|| "".equals(myFileFileName)) {
			

				}else{

				FileUploadVO fileUploadVO = new FileUploadVO();
				int nextKey = Toolkit.getInstance().getNextKey("FileUpload");// 获得下一个key值

				fileUploadVO.setUploadId(nextKey);
				fileUploadVO.setAnnexType("emailInverst");// 设置成附件类型
				/*
				 * 
				 * 处理关联的业务单据编号的处理
				 * 
				 */
				fileUploadVO.setAnnexNumber(sessionnextEmialInverstId + "");

				File tempFile = null;
				fileUploadVO.setAnnexRealName(myFileFileName);

				// 计算文件大小
				FileInputStream fis = new FileInputStream(myFile);
				String annexSize = null;
				if (fis.available() / 1024.0 / 1024.0 < 1) {
					annexSize = (MyUtils.setDecimalPrecision(
							fis.available() / 1024.0, 2))
							+ "K";
				} else {
					annexSize = MyUtils.setDecimalPrecision(fis.available()
							/ 1024.0 / 1024.0, 2)
							+ "M";
				}
				fileUploadVO.setAnnexSize(annexSize);

				String annexSuffix = UploadUtil.getExtention(myFileFileName);// 文件格式
				fileUploadVO.setAnnexSuffix(annexSuffix);
				double fCount = fis.available() / 1024.0;

				// The 20480 KB limit and the .jsp/.jspx block are checked together; failing either
				// leaves tempFile null.
				if (fCount < 1024 * 20 && !UploadUtil.checkFileformart(".jsp,.jspx", annexSuffix)) { // 实现了图片文件限制大小

					targetFileName = System.currentTimeMillis() + nextKey
							+ UploadUtil.getExtention(myFileFileName) ;

					tempFile = new File(storePath+"//"+targetFileName);

					UploadUtil.copy(myFile, tempFile);

					fileUploadVO.setAnnexUrl(storePath + "//" + targetFileName);
				}
				fis.close();
				// Returning here writes no script, so the parent page gets no callback for this
				// upload.
				if (tempFile == null) {
					return;
				}

				fileUploadVO.setAnnexRemark("邮件发送，上传的附件");
			
				fileUploadMan.insert(fileUploadVO);
				
				   // The real file name is passed through escapeJs because it is placed inside a
				   // quoted JavaScript string.
				   outs.println("<script language='javascript'> "+
						"window.parent.window.parent.setprentContext('"+nextKey+"','"+escapeJs(fileUploadVO.getAnnexRealName())+"')"
						+";     window.parent.Cancel();    </script>");
			}
		
				

		}

	}
    

	public String getAnnexNumber() {
		return annexNumber;
	}
	public void setAnnexNumber(String annexNumber) {
		this.annexNumber = annexNumber;
	}

	public String getUploadId() {
		return uploadId;
	}
	public void setUploadId(String uploadId) {
		this.uploadId = uploadId;
	}
	public int getSendEmialId() {
		return sendEmialId;
	}
	public void setSendEmialId(int sendEmialId) {
		this.sendEmialId = sendEmialId;
	}
	public CompanyInfoMan getCompanyInfoMan() {
		return companyInfoMan;
	}
	public void setCompanyInfoMan(CompanyInfoMan companyInfoMan) {
		this.companyInfoMan = companyInfoMan;
	}

}
