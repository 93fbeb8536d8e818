/*
 * Serves the product-record screens: a filtered, paged list, add and edit forms, delete, a detail
 * view, photo upload, spreadsheet import and export, and switching products online or offline.
 * Request values are bound into the fields. Each action method reads them, calls ProductRecordMan
 * and the other managers, and puts its results plus an operateName/operateNametype message pair
 * into request attributes before returning a view name. Write actions finish by calling another
 * action method on the same instance, so a save re-runs getProductRecordAll and a failed save
 * re-runs the matching init method with the same field state. getProductPhoto runs before insert
 * or update because it fills fileuploadVo, which they pass on.
 */
package com.dorlalix.product.production.action;

import com.dorlalix.common.action.BaseAction;
import com.dorlalix.common.util.Pages;
import com.dorlalix.common.util.UploadUtil;
import com.dorlalix.component.config.man.impl.ConfigMan;
import com.dorlalix.component.config.model.ConfigVO;
import com.dorlalix.component.system.dictionary.man.impl.DictionaryMan;
import com.dorlalix.component.system.user.man.impl.PubUserMan;
import com.dorlalix.component.system.user.mode.PubUserVO;
import com.dorlalix.component.upload.man.impl.FileUploadMan;
import com.dorlalix.component.upload.model.FileUploadVO;
import com.dorlalix.component.upload.model.FileUploadVOExample;
import com.dorlalix.component.util.MyUtils;
import com.dorlalix.component.util.OperatorWorkBook;
import com.dorlalix.product.catalog.man.ProductCatalogMan;
import com.dorlalix.product.depot.DepotHelper;
import com.dorlalix.product.depot.man.ProductDepotRecordMan;
import com.dorlalix.product.production.man.ProductRecordMan;
import com.dorlalix.product.production.model.ProductPriceRecord;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.product.production.model.ProductRecordExample;
import com.dorlalix.product.report.man.AnalyseReportMan;
import com.dorlalix.product.report.model.ExportModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.URLDecoder;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;
import org.springframework.dao.DataIntegrityViolationException;

/**
 * 货品信息Action
 */
public class ProductionAction extends BaseAction implements Serializable {

	private static final long serialVersionUID = 1L;

	private ProductRecordMan productRecordMan;

	private PubUserMan pubUserMan;

	private DictionaryMan dictionaryMan;

	/**
	 * Bound from the add, edit and single-item forms. insertProductRecordInit only builds a fresh
	 * default record when this is still null.
	 */
	private ProductRecord product;

	private String productName;
	/**
	 * Values of 0 or below count as "no product": editProductRecordInit and getlProductById only
	 * query when it is positive.
	 */
	private int productId;

	private DepotHelper depotHelper;
	private String productType;
	/**
	 * 0 means no depot filter in both the list query and the export.
	 */
	private int depotId;
	private ProductDepotRecordMan productDepotRecordMan;

	/* 上传的附件文件 */
	private File myFile;
	/* 上传文件的MIME内容类型 */
	private String myFileContentType;
	/* 上传的附件文件名 */
	private String myFileFileName;
	/**
	 * Set by getProductPhoto to the current millisecond time plus the uploaded extension, e.g.
	 * 1700000000000.jpg.
	 */
	private String imageFileName;
	/**
	 * Upload record built by getProductPhoto and handed to insert or update. Those methods clear
	 * it afterwards so a later call does not reuse it.
	 */
	private FileUploadVO fileuploadVo;
	private FileUploadMan fileUploadMan;

	/**
	 * This field and the three after it are comma-separated lists with one entry per chosen depot.
	 * They are split and passed to the manager as four parallel arrays.
	 */
	private String chosedepotId;
	private String chosedepotAddress;
	private String chosestockNumber;
	private String chosestockAlertnessNumber;
	private ConfigMan configMan;
	private String editType;

	private AnalyseReportMan analyseReportMan;
	
	/**
	 * Bound list of ids used by the online/offline actions; deleteProduct reads the raw idList
	 * parameter instead.
	 */
	private List<Integer> idList;

	public String showProductHome() {
		return "productHome";
	}
	
	// 货品目录
	private Integer queryCatalogId;
	/**
	 * Catalog code for list filtering and for prefilling a new product. Underscore-separated codes
	 * of two or more parts narrow the list.
	 */
	private String queryCatalogCode;
	/**
	 * Arrives URL-encoded for the list page and is decoded there; the add form uses it as given.
	 */
	private String queryCatalogName ;
	private ProductCatalogMan productCatalogMan;
	
	public String showProductCatalogTree() throws Exception {
		request.setAttribute("productCatalogTree", productCatalogMan.showProductCatalogTree());
		return "productCatalog";
	}

	public String selectProductCatalogTree() throws Exception {
		request.setAttribute("productCatalogTree", productCatalogMan.showProductCatalogTree());
		return "catalogSelect";
	}
	

	/**
	 * 货品档案
	 * 
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public String getProductRecordAll() throws Exception {
		// Fixed page size of 15 rows, starting at the currePage value kept by the base class.
		Pages<ProductRecord> page = new Pages();
		page.setCurreRow(15);
		page.setCurrePage(currePage);
		PubUserVO user = MyUtils.getUserInfo();

		ProductRecordExample productExample = new ProductRecordExample();
		ProductRecordExample.Criteria productCriteria = productExample.createCriteria();
		// Every list query is limited to records sharing the logged-in user's superiorUsername.
		productCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());

		if ((productName != null) && (!"".equals(productName))) {
			productCriteria.andProductNameLike("%" + productName.trim() + "%");
			request.setAttribute("productName", productName.trim());
		}

		// Read from the raw request rather than a field. makeKeywordLikeQueryString gets the
		// column list and the keyword, and its result is added as a criterion.
		String queryKeyword =  request.getParameter("queryKeyword");
		if (MyUtils.isStrNotEmpty(queryKeyword)){			
			productCriteria.addCriterion(makeKeywordLikeQueryString("product_code,product_name,product_all_type,product_spec,depot_address", queryKeyword, false));
			request.setAttribute("queryKeyword", queryKeyword);
		}

		// "all" still echoes the value back to the page but adds no type filter.
		if ((productType != null) && (!"".equals(productType))) {
			if (!"all".equals(productType)) {
				productCriteria.andProductAllTypeCodeLike("%"
						+ productType.trim() + "%");
			}
			request.setAttribute("productType", productType.trim());
		}

		if (depotId > 0) {
			productCriteria.andDepotIdEqualTo(depotId);
			request.setAttribute("depotId", depotId);
		}
		// 根据货品目录查询
		if(MyUtils.isStrNotEmpty(queryCatalogCode) && queryCatalogCode.split("_").length>1){
			// Only codes with at least one underscore apply, e.g. "01_02" splits into two parts.
			// The underscore is escaped because it matches any single character in SQL LIKE, so
			// "01_02" becomes the pattern 01\_02% and matches the code and its descendants. A
			// single-part code such as "01" adds no catalog filter.
			productCriteria.andCatalogCodeLike(queryCatalogCode.trim().replace("_", "\\_")+"%");
		}
		// Highest product codes come first.
		productExample.setOrderByClause(" product_code desc");
		Pages<ProductRecord> productList = productRecordMan.selectByExample(
				page, productExample);

		request.setAttribute("page", productList);
		request.setAttribute("productList", productList.getRoot());
		// Called after the query and before the view renders, as the add and edit init methods
		// also do.
		depotHelper.getParment();
		// Decoded after the query; it does not affect the search and is only exposed through the
		// getter to the view.
		if(MyUtils.isStrNotEmpty(queryCatalogName)){
			queryCatalogName = URLDecoder.decode(queryCatalogName.trim(),"UTF-8");
		}
		return "ProductList";
	}

	/**
	 * 初始化加载页面
	 * 
	 * @throws Exception
	 */
	public String insertProductRecordInit() throws Exception {

		// Runs before the form is built in both the first-time and redisplay paths.
		depotHelper.getParment();

		// a form shown again after an error keeps what was typed
		if (product == null) {
			product = new ProductRecord();
			product.setContainsCarriage(Boolean.valueOf(true));
			product.setProductPropertyCode("yieldcomplte");
		}
		// 初始化阶梯价格体系
		List<ProductPriceRecord> currentPriceList = productRecordMan.selectTargetProductPriceList(-1);
		request.setAttribute("currentPriceList", currentPriceList);
		request.setAttribute("productInfo", product);
		
		// Prefills the catalog only when id, code and name are all present. The same product
		// object was already placed in the request, so the view sees these values.
		if(queryCatalogId != null && queryCatalogId > 0 && MyUtils.isStrNotEmpty(queryCatalogCode) && MyUtils.isStrNotEmpty(queryCatalogName)){
			product.setCatalogId(queryCatalogId);
			product.setCatalogCode(queryCatalogCode);
			product.setCatalogName(queryCatalogName);
		}

		return "Addproduct";
	}
	/**
	 * 单品新增初始化
	 * 
	 * @throws SQLException
	 */
	
	public String insertProductRecordCellularInit() throws SQLException{
		// 仓库
		depotHelper.getParment();
		// Echoed so the single-item form can keep its mode across the redisplay after saving.
		request.setAttribute("editType", editType);
			
		return "AddproductCellular";
	}

	/**
	 * 新建货品
	 * 
	 * @throws Exception
	 */
	public String insertProductRecord() throws Exception {
		try {

			String uploadstatus = "success";
			// 0 means nothing was saved. If the upload fails, it stays 0 and the method falls
			// through to redisplaying the add form.
			int resultText = 0;
			if (product != null) {
				// 文件上传
				if (myFile != null) {
					// Returns "success", "fileerror", "uploaderror" or "moutsize", and on success
					// leaves fileuploadVo ready for the insert.
					uploadstatus = getProductPhoto();
					// Cleared so a redisplayed or chained action does not process the same
					// temporary file again.
					myFile = null;
				}
				if ("success".equals(uploadstatus)) {
					PubUserVO user = MyUtils.getUserInfo();
					product.setSuperiorUsername(user.getSuperiorUsername());
					product.setProductSource("insert");

					// 货品仓库信息
					String[] depotIdList = chosedepotId.split(",", -1);
					// Like the depot id split above, limit -1 keeps trailing empty entries. "1,2,"
					// gives three items, not two, so the four arrays stay aligned position by
					// position.
					String[] depotAddressList = chosedepotAddress.split(",", -1);
					String[] stockNumberList = chosestockNumber.split(",", -1);
					String[] stockAlertnessNumberList = chosestockAlertnessNumber
							.split(",", -1);
					String productCode =product.getProductCode();
					// A code with this fixed prefix is refused before any insert. The typed record
					// is sent back through insertProductRecordInit with a failure message.
					if (productCode.startsWith("Q_A_Z_M_L_P")) {
						request.setAttribute("operateName", "货品编号格式错误,请输入正确的编号!");
						request.setAttribute("operateNametype", "fail");
						request.setAttribute("productInfo", product);
						return insertProductRecordInit();
					}

					// Depots, the upload record and the tiered price list are saved together. The
					// manager answers 1 for saved and 3 for a duplicate product code.
					resultText = productRecordMan.insert(product, fileuploadVo, depotIdList,
							depotAddressList, stockNumberList,
							stockAlertnessNumberList,productPriceRecordList);
					// Dropped after use so the next request on this action starts without an
					// attachment.
					fileuploadVo = null;
				} else {
					// Each upload status maps to its own message. Because resultText is still 0,
					// control then reaches the else branch below and the add form is shown again.
					if ("fileerror".equals(uploadstatus)) {
						request.setAttribute("operateName",
								"上传失败,文件格式错误,货品照片只允许上传 .GIF、.JPG、.PNG、.BMP 格式的图片!");
					} else if ("uploaderror".equals(uploadstatus)) {
						request.setAttribute("operateName", "上传失败,系统正忙请稍后再试!");
					}else if ("moutsize".equals(uploadstatus)) {
						request.setAttribute("operateName", "上传失败,资源文件超出限制大小<font color=red> 300KB </font> ,请精简上传!");
					}
					request.setAttribute("operateNametype", "fail");
				}
				// Only 1 and 3 return to the list; any other code, including the 0 left by a
				// failed upload, re-shows the add form with the typed values.
				if (resultText == 1) {
					request.setAttribute("operateName", "保存成功");
					request.setAttribute("operateNametype", "success");
				} else if (resultText == 3) {
					request.setAttribute("operateName", "保存失败,货品编号重复!"); // 保存失败
					request.setAttribute("operateNametype", "fail");
				} else {
					// 返回新增页面
					request.setAttribute("productInfo", product);

					return insertProductRecordInit();
				}

			}
			// Also reached when no product was bound, which simply shows the list.
			return getProductRecordAll();
		} catch (Exception e) {
			logger.error("新建货品信息失败", e);
			throw e;
		}
	}
	/*
	 * 单品新增入库
	 */
	public String insertProductRecordCellular()throws Exception{
		try {
		int resultText = 0;
		PubUserVO user = MyUtils.getUserInfo();
		// Unlike insertProductRecord, there is no null check; product and the four depot strings
		// must be present or the catch logs and rethrows.
		product.setSuperiorUsername(user.getSuperiorUsername());
		product.setProductSource("insert");
		

		// 货品仓库信息
		String[] depotIdList = chosedepotId.split(",", -1);
		String[] depotAddressList = chosedepotAddress.split(",", -1);
		String[] stockNumberList = chosestockNumber.split(",", -1);
		String[] stockAlertnessNumberList = chosestockAlertnessNumber
				.split(",", -1);
		
			// The single-item path saves no tiered prices, so null is passed for the price list.
			resultText = productRecordMan.insert(product, fileuploadVo, depotIdList,
					depotAddressList, stockNumberList,
					stockAlertnessNumberList,null);
		// Only success sets a status; on failure the form is shown again with no message.
		if (resultText == 1) {
			request.setAttribute("operateNametype", "success");
		}
		// Returns to the single-item form rather than the list so another item can be entered.
		return insertProductRecordCellularInit();
		} catch (Exception e) {
			logger.error("新建货品信息失败", e);
			throw e;
		}
	}

	/**
	 * 修改货品初始化
	 * 
	 * @throws Exception
	 */

	public String editProductRecordInit() throws Exception {

		PubUserVO user = MyUtils.getUserInfo();

		// A positive productId is required; otherwise only the failure message is set and the
		// empty edit view is returned.
		if (productId > 0) {

			depotHelper.getParment();

			// Looks up the product's depot rows limited to the user's superiorUsername. The record
			// itself is then read by primary key alone.
			Map contionMap = new HashMap();
			contionMap.put("productId", Integer.valueOf(productId));
			contionMap.put("superiorUsername", user.getSuperiorUsername());

			List<ProductRecord> list = productRecordMan
					.selectProductOrDepot(contionMap);
			ProductRecord resultProduct = productRecordMan
					.selectByPrimaryKey(productId);

			// Product, depots, photo and prices reach the view only when at least one depot row
			// was found for this user.
			if ((list != null) && (list.size() > 0)) {

				request.setAttribute("ProductInfo", resultProduct);

				request.setAttribute("operationDepotlist", list);
				// Sets productPreviewPhoto to the stored photo or the placeholder image.
				previewPhoto(productId);
				
				// 查询该货品的阶梯定价
				List<ProductPriceRecord> currentPriceList = productRecordMan.selectTargetProductPriceList(productId);
				request.setAttribute("currentPriceList", currentPriceList);
			}
		} else {
			// Raw type Map with string keys that the manager's lookup reads.
			request.setAttribute(
					"operateName",
					"修改货品信息初始化失败,"
							+ "没有找到该货品信息");
			request.setAttribute("operateNametype", "fail");

		}

		return "Editproduct";
	}

	/**
	 * 修改货品
	 * 
	 * @throws Exception
	 */
	public String editProductRecord() throws Exception {
		try {

			String uploadstatus = "success";
			// 修改成功标志位
			int resultText = 0;
			if (product != null) {
				// 文件上传
				if (myFile != null) {
					// Same upload step as in insertProductRecord; a new photo is optional on edit.
					uploadstatus = getProductPhoto();
					myFile = null;
				}
				if ("success".equals(uploadstatus)) {
					// 货品仓库信息
					String[] depotIdList = chosedepotId.split(",", -1);
					String[] depotAddressList = chosedepotAddress.split(",", -1);
					String[] stockNumberList = chosestockNumber.split(",", -1);
					String[] stockAlertnessNumberList = chosestockAlertnessNumber
							.split(",", -1);

					// The depot arrays and price list are passed with the product. A return of 1
					// means the update succeeded.
					resultText = productRecordMan.updateByPrimaryKeySelective(product,
							fileuploadVo, depotIdList, depotAddressList,
							stockNumberList, stockAlertnessNumberList,productPriceRecordList);
					fileuploadVo = null;
				} else {
					if ("fileerror".equals(uploadstatus)) {
						request.setAttribute("operateName",
								"上传失败,文件格式错误,货品照片只允许上传 .GIF、.JPG、.PNG、.BMP 格式的图片!");
					} else if ("uploaderror".equals(uploadstatus)) {
						request.setAttribute("operateName", "上传失败,系统正忙请稍后再试!");
					}else if ("moutsize".equals(uploadstatus)) {
						request.setAttribute("operateName", "上传失败,资源文件超出限制大小<font color=red> 300KB </font> ,请精简上传!");
					}
					request.setAttribute("operateNametype", "fail");

				}
			}
			// Success returns to the list page with a confirmation.
			if (resultText == 1) {
				request.setAttribute("operateName", "货品信息更新成功");
				request.setAttribute("operateNametype", "success");
				return getProductRecordAll();
			}
			// Reloads the edit form from the database through productId, so that id must still be
			// bound for the form to refill.
			request.setAttribute("operateNametype", "fail");

			return editProductRecordInit();

		} catch (Exception e) {
			logger.error("修改 货品信息失败", e);
			throw e;
		}
	}

	/**
	 * 删除
	 * 
	 * @throws Exception
	 */

	@SuppressWarnings("unchecked")
	public String deleteProduct() throws Exception {

		// Read as raw strings from the request, separately from the bound idList field.
		String[] idList = request.getParameterValues("idList");

		if ((idList != null) && (idList.length > 0)) {

			List li = new ArrayList();
			for (int i = 0; i < idList.length; i++) {

				// Blank entries are skipped; a non-numeric entry makes parseInt throw, and the
				// exception leaves the method.
				if ((idList[i] != null) && (!"".equals(idList[i]))) {
					li.add(Integer.valueOf(Integer.parseInt(idList[i])));

				}
			}
			// One call covers all selected ids. The manager answers 1 for deleted and 3 when a
			// selected product already has business records.
			int resultText = productRecordMan.deleteByExample(li);

			// Other return codes set no message, and the list is shown as is.
			if (resultText == 1) {
				request.setAttribute("operateName", "删除成功");
				request.setAttribute("operateNametype", "success");
			} else if (resultText == 3) {
				request.setAttribute("operateName", "删除失败，您选择的货品已有业务产生！");
				request.setAttribute("operateNametype", "fail");
			}
		}
		// The list is shown after every delete attempt, including when no ids were sent.
		return getProductRecordAll();

	}

	/**
	 * 根据主键显示货品详细信息
	 * 
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public String getlProductById() throws Exception {

		PubUserVO user = MyUtils.getUserInfo();
		if (productId > 0) {

			ProductRecordExample productExample = new ProductRecordExample();
			ProductRecordExample.Criteria productCriteria = productExample.createCriteria();
			// Both the user's superiorUsername and the id must match, so another account's product
			// id yields no details.
			productCriteria.andSuperiorUsernameEqualTo(user
					.getSuperiorUsername());
			productCriteria.andProductIdEqualTo(productId);

			List<ProductRecord> list = productRecordMan
					.selectByExample(productExample);

			// Only the first match is shown; with none, the details attribute is left unset.
			if ((list != null) && (list.size() > 0)) {
				request.setAttribute("ProductDetailsInfo", list.get(0));
			}
			// The photo preview is set even when no matching record was found.
			previewPhoto(productId);
		}

		return "productDetails";
	}

	/**
	 * 货品上传照片控件
	 */
	public String getProductPhoto() {
		// Starts as "success" and stays so when the file name check fails. In that case nothing is
		// copied and fileuploadVo is left unchanged.
		String resultText = "success";
		try {

			File imageFile = null;
			String fileTypes = UploadUtil.getExtention(myFileFileName);
			String filenames = UploadUtil.getFileNameLast(myFileFileName);
			if (MyUtils.fileNameLegitimate(filenames)) {
				// Target directory under the web application's real path; it is created if absent.
				String temPath = request.getRealPath("") + "/upload/product/";
				// 目录不存在建立目录
				UploadUtil.checkExist(temPath);
				// 读取文件大小(KB)
				FileInputStream fis = new FileInputStream(myFile);
				// Size in thousands of bytes from the stream's available() count, e.g. 350,000
				// bytes gives 350.
				int fcount = (int)fis.available()/1000;
				fis.close();
				// 判断文件格式是否正确
				if (!UploadUtil.checkFileformart(".jpg,.bmp,.gif,.png",
						fileTypes)) {
					// Only .jpg, .bmp, .gif and .png pass; other extensions fail before any size
					// check applies.
					resultText = "fileerror";
				} else if(fcount<300){
					// A time-based name replaces the user's file name on disk; the original name
					// is kept in the upload record.
					imageFileName = System.currentTimeMillis()
							+ UploadUtil.getExtention(myFileFileName);
					imageFile = new File(temPath + imageFileName);
					Boolean bool = UploadUtil.copy(myFile, imageFile);
					// A failed copy marks the result as an error; the upload record is still built
					// below.
					if (!bool) {
						resultText = "uploaderror";
					}
					// The stored URL is relative to the context path, which previewPhoto prepends
					// when showing it.
					FileUploadVO fileUpload = new FileUploadVO();
					fileUpload.setAnnexRealName(myFileFileName);
					fileUpload.setAnnexUrl("/upload/product/" + imageFileName);
					fileUpload.setAnnexSuffix(fileTypes);
					fileUpload.setAnnexSize(fcount + "");
					// The record is only held on the action here; insert or update saves it.
					fileuploadVo = fileUpload;
				}else{
					resultText = "moutsize";
				}
			}

		} catch (Exception e) {

			logger.error("**********编辑货品信息，上传文件错误!************");
			resultText = "uploaderror";

		}
		return resultText;
	}

	public void previewPhoto(int productId) {
		// Photos are linked by annexNumber holding the product id as text and by the type
		// "productPhoto".
		FileUploadVOExample fileExample = new FileUploadVOExample();
		FileUploadVOExample.Criteria fileCriteria = fileExample
				.createCriteria();
		fileCriteria.andAnnexNumberEqualTo(productId + "");
		fileCriteria.andAnnexTypeEqualTo("productPhoto");

		List<FileUploadVO> list = fileUploadMan.selectByExample(fileExample);
		String productPreviewPhoto = request.getContextPath();
		// With several matching photos, the first one returned is used.
		if ((list != null) && (list.size() > 0)) {

			FileUploadVO file = list.get(0);
			productPreviewPhoto += file.getAnnexUrl();
		} else {

			// With no stored photo, a fixed placeholder under the context path is shown. E.g.
			// context "/app" gives "/app/commonimages/office/inexistence.jpg".
			productPreviewPhoto += "/commonimages/office/inexistence.jpg";
		}

		request.setAttribute("productPreviewPhoto", productPreviewPhoto);
	}

	/**
	 * 货品导入模板
	 * 
	 * @throws ServletException
	 * @throws IOException
	 */
	public void uploadProductTemplet() throws ServletException, IOException {
		HttpServletResponse response = ServletActionContext.getResponse();
		// The template is read from the web application's templet folder and sent with a Chinese
		// download file name.
		String urlPath = request.getRealPath("") + "/templet/Product_templet.xls";
		UploadUtil.downLoads(request, response, urlPath, "货品资料导入模板.xls");
	}

	/**
	 * 导入货品信息页面
	 */
	public String importProductInfoInit(){
		return "ImportProduct";
	}
	/**
	 * 导入货品信息
	 * 
	 * @throws Exception
	 */
	public String importProductInfo() throws Exception {
		String resultText = "";
		String resultStatus = "success";
		// This local request hides the inherited field for the rest of the method.
		HttpServletRequest request = ServletActionContext.getRequest();
		PubUserVO user = MyUtils.getUserInfo();
		FileInputStream fis = null;
		try {
			OperatorWorkBook operator = new OperatorWorkBook();
			String fileTypes = UploadUtil.getExtention(myFileFileName);
			String filenames = UploadUtil.getFileNameLast(myFileFileName);
			// Checks run in this order: file name, extension, size, parsed rows, duplicate codes
			// within the file, account limit, 500-row limit, then the batch insert.
			if(MyUtils.fileNameLegitimate(filenames)){
				
				// 验证文件大小是否超出限制
				fis = new FileInputStream(myFile);
				// Size in thousands of bytes, as in getProductPhoto; the limit below is 20480.
				int fcount = (int) fis.available() / 1000;
				// 判断文件格式是否正确
				if (!UploadUtil.checkFileformart(".xls,", fileTypes)) {
					// Only the .xls extension is accepted.
					resultText = "导入失败，文件格式错误，请下载模板文件导入 ";
					resultStatus = "fail";
				} else if (fcount < 20480) {
					// Rows are parsed from the uploaded sheet; an empty or null result ends in the
					// "download the template" failure.
					List<ProductRecord> list = operator.getProductExcelErr(myFile);
					List<String> productCodesList = new ArrayList<String>();
					if(list!=null && list.size()>0){
						// 避免导入货品编号重复
						for(ProductRecord product: list){
							String code = product.getProductCode();
							// Codes are trimmed and blanks are ignored, so "A01" and " A01 " count
							// as the same code.
							if(code== null){
								code = "";
							}else{
								code = code.trim();
							}
							if(!code.equals("")){
								// The first repeated code stops the import. The return still
								// passes through finally, which publishes the message and closes
								// the stream.
								if(productCodesList.contains(code)){
									resultText = "当前导入的货品中货品编号["+code+"]重复，请核对！";
									resultStatus = "fail";
									return importProductInfoInit();
								}else{
									productCodesList.add(code);
								}
							}
						}						
					}
					// Cleared once parsing is done, so later requests on this action do not see
					// the file.
					myFile = null;
					if (list != null && list.size() > 0) {
						// 统计当前主账户下的货品数量
						ProductRecordExample countExample = new ProductRecordExample();
						ProductRecordExample.Criteria countCriteria = countExample.createCriteria();
						countCriteria.andSuperiorUsernameEqualTo(user.getSuperiorUsername());
						// Counts products already stored for this superiorUsername. These count
						// against the configured import limit together with the new rows.
						int customerAll = productRecordMan.countByExample(countExample);
						// The limit comes from configuration. A non-numeric value makes parseInt
						// throw, which the NumberFormatException handler below turns into a
						// data-format failure.
						ConfigVO objVO = configMan.queryConfigByKey("SYSTEM.companyInfo.import_product_quantity");
						// 最大数据导入量
						int quantity = Integer.parseInt(objVO.getConfigValue());
						// 总数
						int buildCount = customerAll + list.size();
						// E.g. 4,900 existing plus 200 imported is 5,100. With a limit of 5,000
						// the import is refused before the 500-row check is reached.
						if (buildCount > quantity) {
							resultText = "数据上限 ,超出最大导入数量限制 <font color=red>"
									+ quantity + "</font>条,请手动新建货品信息 ！  ";
							resultStatus = "fail";

						} else if(list.size()>500){
							// A single file may hold at most 500 rows even when the account limit
							// allows more.
							resultText = "导入失败，数据上限,请确保导入的数据行在 <font color=red>500</font>条以内！  ";
							resultStatus = "fail";
						}else {
							// The manager returns "success" or an error text, which is appended to
							// the failure message.
							String result = productRecordMan.insertInProductBatch(list);
							if ("success".equals(result)) {
								resultText = "货品资料，导入成功";
							} else {
								resultText = "货品资料，导入失败！<br>"+result;
								resultStatus = "fail";
							}

						}
					} else {
						resultText = "货品资料，导入失败！请下载模板导入";
						resultStatus = "fail";
					}
				} else {
					resultText = "导入失败，文件大小超出限制 ";
					resultStatus = "fail";
				}
			} else {
				resultText = "导入失败，文件名称不合法 ";
				resultStatus = "fail";
			}
			
		} catch (DataIntegrityViolationException ex) {
			// Duplicate codes that only clash with stored data surface here as a database
			// integrity error.
			logger.error("货品资料导入失败，编号存在重复数据", ex);
			resultText = "货品资料导入失败，存在重复的货品编号，请检测数据完整性！";
			resultStatus = "fail";
		} catch (NumberFormatException fe) {
			logger.error("货品资料导入错误， 格式化异常信息", fe);
			resultText = "货品资料导入失败！数据格式错误,请检查数据完整性";
			resultStatus = "fail";
		} catch (Exception e) {
			logger.error("货品资料导入错误！！！", e);
			resultText = "货品资料，导入失败！请下载模板导入";
			resultStatus = "fail";
		} finally {
			// Runs on every path, including the early return for duplicate codes, so the import
			// page always gets a message and status.
			request.setAttribute("operateName", resultText);
			request.setAttribute("operateNametype", resultStatus);
			if (fis != null) {
				fis.close();
			}
		}

		return importProductInfoInit();
	}

	/**
	 * 导出库存货品信息
	 */
	@SuppressWarnings("unchecked")
	public void exportProductRecord() {
		// Writes the spreadsheet straight to the response and returns no view.
		HttpServletRequest request = ServletActionContext.getRequest();
		HttpServletResponse response = ServletActionContext.getResponse();
		try {
			PubUserVO user = MyUtils.getUserInfo();

			// Same filters as getProductRecordAll, passed as map entries for the manager's export
			// query.
			Map contionMap = new HashMap();
			if ((productName != null) && (!"".equals(productName))) {
				contionMap.put("productName", productName.trim());
				request.setAttribute("productName", productName.trim());
			}
			if ((productType != null) && (!"".equals(productType))) {
				if (!"all".equals(productType)) {
					contionMap.put("productTypeCode", productType.trim());
				}
				request.setAttribute("productType", productType.trim());
			}
			if (depotId > 0) {
				contionMap.put("depotId", Integer.valueOf(depotId));
				request.setAttribute("depotId", Integer.valueOf(depotId));
			}
			String queryKeyword =  request.getParameter("queryKeyword");
			if (MyUtils.isStrNotEmpty(queryKeyword)){
				contionMap.put("queryKeyword", queryKeyword.trim());
				request.setAttribute("queryKeyword", queryKeyword);
			}
			// The export is always limited to the user's superiorUsername.
			contionMap.put("superiorUsername", user.getSuperiorUsername());
			ExportModel exportModel = new ExportModel();
			exportModel.setSheetName("存货资料档案表");
			// Header texts are put in the vector by column position.
			exportModel.setWithoutTitleLines(true);
			Vector headerVector = new Vector();
			headerVector.add(0, "货品编号");
			headerVector.add(1, "货品名称");
			headerVector.add(2, "货品目录");
			headerVector.add(3, "单位");
			headerVector.add(4, "规格");
			headerVector.add(5, "型号 ");
			headerVector.add(6, "销售参考价");
			headerVector.add(7, "进货参考价");
			headerVector.add(8, "存货地点");
			headerVector.add(9, "库存数量");
			headerVector.add(10, "库存警戒值");
			headerVector.add(11, "货品性质");
			headerVector.add(12, "毛重");
			headerVector.add(13, "是否含运费");
			headerVector.add(14, "备注");
			
			// Header texts and field names are given to the report manager, which reads each
			// record's listed properties.
			exportModel.setHeaderVector(headerVector);

			List<ProductRecord> productList = productRecordMan
					.selectByExportProductInfo(contionMap);
			exportModel.setDataVectorList(productList);
			String[] fieldsNames = { "productId", "productCode", "productName",
					"catalogName", "productUnit", "productSpec",
					"productModel", "sellMoney", "stockMoney", "depotAddress",
					"stockNumber", "stockAlertnessNumber", "productProperty","grossWeight","containsCarriageText", "remark" };
			exportModel.setFieldsNames(fieldsNames);
			// Streams the workbook to the response.
			analyseReportMan.exportModelExcel(response, exportModel);
		} catch (Exception e) {
			logger.error("导出货品资料错误********", e);
			// The response can only be reset while nothing has been committed. After output has
			// begun, the error is logged and the partial file is left as sent.
			if (response != null && !response.isCommitted()) {
				try {
					response.reset();
					response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				} catch (IOException ioe) {
					logger.error("导出货品资料错误********", ioe);
				}
			}
		}

	}
	
	
	/**
	 * 上架货品
	 * @throws Exception
	 */
	public String updateProductOnline() throws Exception{
		// true marks the bound ids online; the manager answers "success" or another string.
		String str = productRecordMan.updateProductOnline(idList, true);
		request.setAttribute("operateName", "success".equals(str)?"货品上架成功!":"货品上架失败!");
		request.setAttribute("operateNametype", "success".equals(str)?"success":"fail");
		return getProductRecordAll();
	}
	
	/**
	 * 下架货品
	 * @throws Exception
	 */
	public String updateProductOffline() throws Exception{
		// Same call as updateProductOnline with false, which takes the products offline.
		String str = productRecordMan.updateProductOnline(idList, false);
		request.setAttribute("operateName", "success".equals(str)?"货品下架成功!":"货品下架失败!");
		request.setAttribute("operateNametype", "success".equals(str)?"success":"fail");
		return getProductRecordAll();
	}

	public void setProductDepotRecordMan(
			ProductDepotRecordMan productDepotRecordMan) {
		this.productDepotRecordMan = productDepotRecordMan;
	}

	public int getDepotId() {
		return depotId;
	}

	public void setDepotId(int depotId) {
		this.depotId = depotId;
	}

	public String getProductType() {
		return productType;
	}

	public void setProductType(String productType) {
		this.productType = productType;
	}

	public void setDepotHelper(DepotHelper depotHelper) {
		this.depotHelper = depotHelper;
	}

	public int getProductId() {
		return productId;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setDictionaryMan(DictionaryMan dictionaryMan) {
		this.dictionaryMan = dictionaryMan;
	}

	public void setProductRecordMan(ProductRecordMan productRecordMan) {
		this.productRecordMan = productRecordMan;
	}

	public void setPubUserMan(PubUserMan pubUserMan) {
		this.pubUserMan = pubUserMan;
	}

	public ProductRecord getProduct() {
		return product;
	}

	public void setProduct(ProductRecord product) {
		this.product = product;
	}

	public String getImageFileName() {
		return imageFileName;
	}

	public void setImageFileName(String imageFileName) {
		this.imageFileName = imageFileName;
	}

	public String getMyFileContentType() {
		return myFileContentType;
	}

	public void setMyFileContentType(String myFileContentType) {
		this.myFileContentType = myFileContentType;
	}

	public String getMyFileFileName() {
		return myFileFileName;
	}

	public void setMyFileFileName(String myFileFileName) {
		this.myFileFileName = myFileFileName;
	}

	public File getMyFile() {
		return myFile;
	}

	public void setMyFile(File myFile) {
		this.myFile = myFile;
	}

	public FileUploadVO getFileuploadVo() {
		return fileuploadVo;
	}

	public void setFileuploadVo(FileUploadVO fileuploadVo) {
		this.fileuploadVo = fileuploadVo;
	}

	public void setFileUploadMan(FileUploadMan fileUploadMan) {
		this.fileUploadMan = fileUploadMan;
	}

	public String getChosedepotId() {
		return chosedepotId;
	}

	public void setChosedepotId(String chosedepotId) {
		this.chosedepotId = chosedepotId;
	}

	public String getChosedepotAddress() {
		return chosedepotAddress;
	}

	public String getChosestockNumber() {
		return chosestockNumber;
	}

	public String getChosestockAlertnessNumber() {
		return chosestockAlertnessNumber;
	}

	public void setChosedepotAddress(String chosedepotAddress) {
		this.chosedepotAddress = chosedepotAddress;
	}

	public void setChosestockNumber(String chosestockNumber) {
		this.chosestockNumber = chosestockNumber;
	}

	public void setChosestockAlertnessNumber(String chosestockAlertnessNumber) {
		this.chosestockAlertnessNumber = chosestockAlertnessNumber;
	}

	public void setConfigMan(ConfigMan configMan) {
		this.configMan = configMan;
	}

	public String getEditType() {
		return editType;
	}

	public void setEditType(String editType) {
		this.editType = editType;
	}
	public AnalyseReportMan getAnalyseReportMan() {
		return analyseReportMan;
	}

	public void setAnalyseReportMan(AnalyseReportMan analyseReportMan) {
		this.analyseReportMan = analyseReportMan;
	}

	public ProductRecordMan getProductRecordMan() {
		return productRecordMan;
	}

	public PubUserMan getPubUserMan() {
		return pubUserMan;
	}

	public DictionaryMan getDictionaryMan() {
		return dictionaryMan;
	}

	public DepotHelper getDepotHelper() {
		return depotHelper;
	}

	public ProductDepotRecordMan getProductDepotRecordMan() {
		return productDepotRecordMan;
	}

	public FileUploadMan getFileUploadMan() {
		return fileUploadMan;
	}

	public ConfigMan getConfigMan() {
		return configMan;
	}

	public List<Integer> getIdList() {
		return idList;
	}

	/**
	 * Bound from the list page's checkboxes and used only by the online and offline actions.
	 */
	public void setIdList(List<Integer> idList) {
		this.idList = idList;
	}

	public String getQueryCatalogCode() {
		return queryCatalogCode;
	}

	public void setQueryCatalogCode(String queryCatalogCode) {
		this.queryCatalogCode = queryCatalogCode;
	}

	public ProductCatalogMan getProductCatalogMan() {
		return productCatalogMan;
	}

	public void setProductCatalogMan(ProductCatalogMan productCatalogMan) {
		this.productCatalogMan = productCatalogMan;
	}

	public List<ProductPriceRecord> getProductPriceRecordList() {
		return productPriceRecordList;
	}

	/**
	 * Tiered prices bound from the add and edit forms and passed to insert or update; the
	 * single-item path passes null instead.
	 */
	public void setProductPriceRecordList(
			List<ProductPriceRecord> productPriceRecordList) {
		this.productPriceRecordList = productPriceRecordList;
	}

	public Integer getQueryCatalogId() {
		return queryCatalogId;
	}

	public void setQueryCatalogId(Integer queryCatalogId) {
		this.queryCatalogId = queryCatalogId;
	}

	public String getQueryCatalogName() {
		return queryCatalogName;
	}

	public void setQueryCatalogName(String queryCatalogName) {
		this.queryCatalogName = queryCatalogName;
	}

	/**
	 * Declared here at the end but used by insertProductRecord and editProductRecord above.
	 */
	private List<ProductPriceRecord> productPriceRecordList;
	
}
