/*
 * Writes Excel workbooks to an HTTP response and turns spreadsheet rows into customer, supplier
 * and product records. The three export methods open a JXL workbook on the response output stream.
 * They put column titles in row 0 and data from row 1, and return the workbook without writing or
 * closing it, so the caller must do both before any bytes reach the client. The import methods
 * take one row as a list of cells read by fixed column position and copy the values into a new
 * record. They report validation problems by setting an error message on the returned record
 * rather than throwing. The stock-check import resolves the product through a ProductRecordMan
 * lookup and the depot through validateDepotAddress, then records how the counted stock differs
 * from the system stock.
 */
package com.dorlalix.component.util;

import com.dorlalix.product.customer.mode.CustomerRecordInfo;
import com.dorlalix.product.depot.model.DepotInfo;
import com.dorlalix.product.production.man.ProductRecordMan;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.product.stock.model.ProvideDealer;
import com.dorlalix.util.Toolkit;
import com.opensymphony.xwork2.ActionSupport;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.List;
import java.util.Vector;

import javax.servlet.http.HttpServletResponse;

import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

import org.apache.log4j.Logger;

/*MAKE AN EXCEL PANNEL*/
public class ExcelMaker extends ActionSupport{
	private static final long serialVersionUID = 4236667699794069440L;
	/**
	 * Every catch block below logs through this logger with the stack trace before rethrowing.
	 */
	protected static final Logger logger = Toolkit.getLogger(ExcelMaker.class.getName());
	
	/**
	 * Header cells get a centred, non-bold, 10-point black Arial format; data cells keep the
	 * default format. Each list element must be a Vector of Strings, and list element i lands in
	 * sheet row i+1. For example, colName ["Code","Name"] and one row ["A1","Widget"] fill
	 * A1=Code, B1=Name, A2=A1, B2=Widget.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public WritableWorkbook makeExcel(HttpServletResponse res, String sheetName, List list, Vector colName){
		WritableWorkbook wwb = null;
		WritableSheet sheet = null;
		try{
			// The workbook is bound to the servlet output stream, so getOutputStream must not
			// already have been replaced by a writer on this response.
			OutputStream os = res.getOutputStream();        
			wwb = Workbook.createWorkbook(os);
			// 创建新的一页
			sheet = wwb.createSheet(sheetName, 0); 
			//单元格样式
			WritableFont wf1 = new WritableFont(WritableFont.ARIAL, 10,
					WritableFont.NO_BOLD, false,
					UnderlineStyle.NO_UNDERLINE,
					Colour.BLACK);
			WritableCellFormat wcf = new WritableCellFormat(wf1);
			// 单元格垂直居中
			wcf.setVerticalAlignment(VerticalAlignment.CENTRE);
			// 单元格水平居中 
			wcf.setAlignment(Alignment.CENTRE);
			//输入表头
			if(colName.size() > 0){ 
				// Title i goes to column i of row 0; a non-String entry fails the cast and ends up
				// in the catch block below.
				for(int i = 0; i < colName.size(); i++){
					String title = (String)colName.get(i);
					Label label = new Label(i,0,title,wcf);
					sheet.addCell(label);
				}	
			}
			//输入内容
			if(list.size() > 0){
				for(int i = 0; i < list.size(); i++){
					// Rows may differ in length; a shorter row simply leaves its trailing cells
					// empty.
					Vector tmp = (Vector)list.get(i);
					for(int j = 0; j < tmp.size(); j++){
						String text = (String)tmp.get(j);
						// No format is passed, so data cells are neither centred nor styled like
						// the header.
						Label label =  new Label(j, i+1, text);
						sheet.addCell(label);
					}
				}	
			}
		}catch(Exception e){
			logger.error("创建Excel出错：" + e.getMessage(), e);
			// Wrapping in RuntimeException lets this method stay free of a throws clause, unlike
			// the other export methods.
			throw new RuntimeException(e);
		}
		
		return wwb;
	}
	
	/*excel report*/
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public WritableWorkbook makeQuoteProductExcel(HttpServletResponse res, String sheetName, List list, Vector colName) throws Exception{
		// Builds the same sheet layout and header style as makeExcel, but rethrows the original
		// exception unchanged, so callers must handle Exception. A null colName or list fails on
		// size() and takes that path.
		WritableWorkbook wwb = null;
		WritableSheet sheet = null;
		try{
			OutputStream os = res.getOutputStream();        
			wwb = Workbook.createWorkbook(os);
			// 创建新的一页
			sheet = wwb.createSheet(sheetName, 0); 
			//单元格样式
			WritableFont wf1 = new WritableFont(WritableFont.ARIAL, 10,
					WritableFont.NO_BOLD, false,
					UnderlineStyle.NO_UNDERLINE,
					Colour.BLACK);
			WritableCellFormat wcf = new WritableCellFormat(wf1);
			// 单元格垂直居中
			wcf.setVerticalAlignment(VerticalAlignment.CENTRE);
			// 单元格水平居中 
			wcf.setAlignment(Alignment.CENTRE);
			//输入表头
			if(colName.size() > 0){ 
				for(int i = 0; i < colName.size(); i++){
					String title = (String)colName.get(i);
					Label label = new Label(i,0,title,wcf);
					sheet.addCell(label);
				}	
			}
			//输入内容
			if(list.size() > 0){
				for(int i = 0; i < list.size(); i++){
					Vector tmp = (Vector)list.get(i);
					for(int j = 0; j < tmp.size(); j++){
						String text = (String)tmp.get(j);
						// Data rows start at sheet row 1 because row 0 holds the titles.
						Label label =  new Label(j, i+1, text);
						sheet.addCell(label);
					}
				}	
			}
		}catch(Exception e){
			logger.error("创建Excel出错：" + e.getMessage(), e);
			throw e;
		}
		
		return wwb;
	}
	
	
	/**导出Excel表格*/
	@SuppressWarnings({ "rawtypes" })
	public WritableWorkbook makeExcel2(HttpServletResponse res,String sheetName,Vector vector, Vector colName) throws Exception{
		WritableWorkbook wwb = null;
		try {
		    OutputStream os = res.getOutputStream();
		    wwb = Workbook.createWorkbook(os);
		    WritableSheet sheet = wwb.createSheet(sheetName, 0);
		    if(colName != null && colName.size() > 0){
		    	for (int i = 0; i < colName.size(); i++) {
		    		String title = (String)colName.get(i);
		    		// Each title is also printed to standard output as it is written.
		    		System.out.println("==="+title);
		    		Label label = new Label(i,0,title);
		    		sheet.addCell(label);
				}    	
		    }
		    if(vector != null && vector.size() > 0){
			    for (int i = 0; i < vector.size(); i++) {
			    	// Array lengths may vary per row; column j of row i is written to sheet cell
			    	// (j, i+1).
			    	String[] value = (String[])vector.get(i);
			    	for (int j = 0; j < value.length; j++) {
				    	String text = value[j];
				    	Label label =  new Label(j, i+1, text);           
				    	sheet.addCell(label);
					}
				}  
		    }
		}
		catch(Exception e) {
			// The exception is logged and rethrown as is, leaving the half-built workbook to the
			// caller's error handling.
			logger.error("导出Excel将表头写入Workbook中错：" + e.getMessage(), e);
			throw e;
		}
		
		return wwb;
	}
	 
	/**操作每一行的内容*/
	public CustomerRecordInfo operatorExcel(List<String> tempStr, List<String> customerCodeList, int i) throws Exception{
		CustomerRecordInfo customer =null;
		try {
			/*每一行数据*/
			customer =new CustomerRecordInfo();
			/*客户编号*/
			String customerCode ="";
			/*客户公司名称*/
			String customerFullName ="";
			/*客户联系人*/
			String customerShort ="";
			/*联系人座机*/
			String companyPhone ="";
			/*联系人手机*/
			String linkManPhone ="";
			/*传真*/
			String companyFax ="";
			/*公司网址*/
			String companyWebsite ="";
			/*联系人邮箱*/
			String companyEmail ="";
			/*联系人QQ*/
			String linkQq ="";
			/*客户区域名称*/
			String AreaName ="";
			/*公司地址*/
			String CompanyAddress ="";
			/*特殊要求*/
			String SpecialDemand ="";
			/*客户等级*/
			String CustomerRank ="";
			/*创建者*/
			String Creator ="";
			/*客户性质*/
			String CustomerNature ="";
			/*客户结算方式*/
			String SettlementType ="";
			/*备注*/
			String Remark ="";
			/*客户所在省份*/
			String customerProvinceName ="";
			/*客户所在城市名称*/
			String customerCityName ="";
			/*客户所在城市ID*/
			String customerCityCode ="";
			/*客户编号*/
			if(tempStr.get(0) != null && !"".equals(tempStr.get(0).trim())){
				// A blank code is allowed and skips the duplicate check; a non-blank one is
				// trimmed before lookup.
				customerCode = tempStr.get(0).trim();
				// This method only reads customerCodeList and never adds to it, so detecting
				// duplicates within one file depends on the caller recording accepted codes.
				if(customerCodeList.contains(customerCode.trim())){
					customer.setErrorInfo("第" + i + "行附近，客户编号" + customerCode + "重复！请检测数据");
					return customer; 
				}	
			}
			/*客户公司名称*/
			if(tempStr.get(1) == null || "".equals(tempStr.get(1))){
				// Company name, contact and mobile are required; phone, fax, website, email and QQ
				// are optional and default to empty strings.
				customer.setErrorInfo("第" + i + "行附近，客户公司名称没有填写！请检测数据");
				return customer;
			}
			customerFullName = tempStr.get(1).trim();
			
			/*客户联系人*/
			if(tempStr.get(2) == null || "".equals(tempStr.get(2))){
				customer.setErrorInfo("第" + i + "行附近，客户联系人没有填写！请检测数据");
				return customer;
			}
			customerShort = tempStr.get(2).trim();
			
			/*联系人座机*/
			if(tempStr.get(3) != null && !"".equals(tempStr.get(3))){
				companyPhone = tempStr.get(3).trim();
			}
			/*联系人手机*/
			if(tempStr.get(4) == null || "".equals(tempStr.get(4))){
				customer.setErrorInfo("第" + i + "行附近，客户联系手机没有填写！请检测数据");
				return customer;
			}
			linkManPhone = tempStr.get(4).trim();
			/*传真*/
			if(tempStr.get(5) != null && !"".equals(tempStr.get(5))){
				companyFax = tempStr.get(5).trim();
			}
			/*公司网址*/
			if(tempStr.get(6) != null && !"".equals(tempStr.get(6))){
				companyWebsite = tempStr.get(6).trim();
			}
			/*联系人邮箱*/
			if(tempStr.get(7) != null && !"".equals(tempStr.get(7))){
				companyEmail = tempStr.get(7).trim();
			}
			/*联系人QQ*/
			if(tempStr.get(8) != null && !"".equals(tempStr.get(8))){
				linkQq = tempStr.get(8).trim();
			}
			/*客户所在省份*/
			if(tempStr.get(9) == null || "".equals(tempStr.get(9).trim())){
				customer.setErrorInfo("第" + i + "行附近，客户所在省份没有填写！请检测数据");
				return customer;
			}
			customerProvinceName = tempStr.get(9).trim();
			/*客户所在城市*/
			if(tempStr.get(10) == null || "".equals(tempStr.get(10).trim())){
				customer.setErrorInfo("第" + i + "行附近，客户所在城市没有填写！请检测数据");
				return customer;
			}
			customerCityName = tempStr.get(10).trim();
			// The city cell fills both the city name and the city code with the same trimmed text.
			customerCityCode = tempStr.get(10).trim();
			/*公司地址*/
			if(tempStr.get(11) != null && !"".equals(tempStr.get(11))){
				CompanyAddress = tempStr.get(11).trim();
			}
			/*特殊要求*/
			if(tempStr.get(12) != null && !"".equals(tempStr.get(12))){
				SpecialDemand = tempStr.get(12).trim();
			}
			/*客户等级*/
			if(tempStr.get(13) != null && !"".equals(tempStr.get(13))){
				CustomerRank = tempStr.get(13).trim();
			}
			/*创建者*/
			if(tempStr.get(14) != null && !"".equals(tempStr.get(14))){
				Creator = tempStr.get(14).trim();
			}
			/*客户性质*/
			if(tempStr.get(15) != null && !"".equals(tempStr.get(15))){
				CustomerNature = tempStr.get(15).trim();
			}
			/*客户结算方式*/
			if(tempStr.get(16) != null && !"".equals(tempStr.get(16))){
				SettlementType = tempStr.get(16).trim();
			}
			/*备注*/
			if(tempStr.get(17) != null && !"".equals(tempStr.get(17))){
				Remark = tempStr.get(17).trim();
			}
			// The setters run only after every required check has passed, so a record with an
			// error never carries partial data.
			customer.setCustomerCode(customerCode);
			customer.setCustomerFullName(customerFullName);
			customer.setCustomerShort(customerShort);
			customer.setCompanyPhone(companyPhone);
			customer.setLinkManPhone(linkManPhone);
			customer.setCompanyFax(companyFax);
			customer.setCompanyWebsite(companyWebsite);
			customer.setCompanyEmail(companyEmail);
			customer.setLinkQq(linkQq);
			// AreaName is never read from the row, so it is always set to an empty string.
			customer.setAreaName(AreaName);
			customer.setCustomerProvinceName(customerProvinceName);
			customer.setCustomerCityName(customerCityName);
			customer.setCustomerCityCode(customerCityCode);
			customer.setCompanyAddress(CompanyAddress);
			customer.setSpecialDemand(SpecialDemand);
			customer.setCustomerRank(CustomerRank);
			customer.setCreator(Creator);
			customer.setCustomerNature(CustomerNature);
			customer.setSettlementType(SettlementType);
			customer.setRemark(Remark);
			return customer;
		} catch (Exception e) {
			logger.error("客户资料导入出错：" + e.getMessage(), e);
			throw e;
		}
	}
	
	/**操作供应商的每一行的内容*/
	public ProvideDealer operatorExcelProvidedeal(List<String> tempStr) throws Exception{
		ProvideDealer provi =null;
		try {
			/*每一行数据*/
			provi =new ProvideDealer();
			
			/*供应商名称*/
			String providedealerName ="";
			/*供应商联系人名称*/
			String providedealerLinkman ="";
			/*手机号码*/
			String provideCall ="";
			/*供应商电话*/
			String providePhone ="";
			/*电商传真*/
			String provideFax ="";
			/*供应商支付宝账号*/
			String alipayLinkAccount ="";
			/*供应商邮箱*/
			String provideEmail ="";
			/*供应商地址*/
			String address ="";
			/*备注*/
			String remark ="";
			
			/*供应商名称*/
			if(tempStr.get(0) != null && !"".equals(tempStr.get(0))){
				providedealerName = tempStr.get(0).trim();
			}
			/*供应商联系人名称*/
			if(tempStr.get(1) != null && !"".equals(tempStr.get(1))){
				providedealerLinkman = tempStr.get(1).trim();
			}
			/*手机号码*/
			if(tempStr.get(2) != null && !"".equals(tempStr.get(2))){
				provideCall = tempStr.get(2).trim();
			}
			/*供应商电话*/
			if(tempStr.get(3) != null && !"".equals(tempStr.get(3))){
				providePhone = tempStr.get(3).trim();
			}
			/*电商传真*/
			if(tempStr.get(4) != null && !"".equals(tempStr.get(4))){
				provideFax = tempStr.get(4).trim();
			}
			/*供应商支付宝账号*/
			if(tempStr.get(5) != null && !"".equals(tempStr.get(5))){
				alipayLinkAccount = tempStr.get(5).trim();
			}
			/*供应商邮箱*/
			if(tempStr.get(6) != null && !"".equals(tempStr.get(6))){
				provideEmail = tempStr.get(6).trim();
			}
			/*供应商地址*/
			if(tempStr.get(7) != null && !"".equals(tempStr.get(7))){
				address = tempStr.get(7).trim();
			}
			/*备注*/
			if(tempStr.get(8) != null && !"".equals(tempStr.get(8))){
				remark = tempStr.get(8).trim();
			}
			
			// Every field is set, including the blank ones, so the returned supplier never holds
			// null strings from this method.
			provi.setProvidedealerName(providedealerName);
			provi.setProvidedealerLinkman(providedealerLinkman);
			provi.setProvideCall(provideCall);
			provi.setProvidePhone(providePhone);
			provi.setProvideFax(provideFax);
			provi.setAlipayLinkAccount(alipayLinkAccount);
			provi.setProvideEmail(provideEmail);
			provi.setAddress(address);
			provi.setRemark(remark);
			return provi;
		} catch (Exception e) {
			logger.error("供应商资料导入出错：", e);
			throw e;
		}
	}
	
	/**操作产品的每一行的内容*/
	public ProductRecord ProductExcel(List tempStr) throws Exception{
		ProductRecord product =null;
		try {
			/*每一行数据*/
			product =new ProductRecord();
			
			/*产品编号*/
			String productCode ="";
			/*产品名称*/
			String productName ="";
			/*产品类别*/
			String productType ="";
			/*产品单位*/
			String productUnit ="";
			/*产品规格*/
			String productSpec ="";
			/*产品型号*/
			String productModel ="";
			/*存货地点*/
			String productAddress ="";
			/*产品性质*/
			String productProperty ="";
			/*备注*/
			String productRemark ="";
			/*是否含运*/
			boolean containsCarriage =true;
			/*毛重（公斤）*/
			BigDecimal grossWeight =BigDecimal.ZERO;
			/*进货价*/
			BigDecimal productStockMony =new BigDecimal(0);
			/*零售价 */
			BigDecimal productSellMoney =new BigDecimal(0);
			/*库存数量*/
			BigDecimal productStockNumber =new BigDecimal(0);
			/*库存预警线*/
			BigDecimal stockAlertnessNumber =new BigDecimal(0);
			
			/*产品编号*/
			if(tempStr.get(0) != null && !"".equals(tempStr.get(0))){
				productCode = tempStr.get(0).toString().trim();
			}
			
			/*产品名称*/
			if(tempStr.get(1) != null && !"".equals(tempStr.get(1))){
				productName = tempStr.get(1).toString().trim();
			}
			/*产品类型*/
			if(tempStr.get(2) != null && !"".equals(tempStr.get(2))){
				productType = tempStr.get(2).toString().trim();
			}
			/*产品单位*/
			if(tempStr.get(3) != null && !"".equals(tempStr.get(3))){
				productUnit = tempStr.get(3).toString().trim();
			}
			/*产品规格*/
			if(tempStr.get(4) != null && !"".equals(tempStr.get(4))){
				productSpec = tempStr.get(4).toString().trim();
			}
			/*产品型号*/
			if(tempStr.get(5) != null && !"".equals(tempStr.get(5))){
				productModel = tempStr.get(5).toString().trim();
			}
			/*进货价*/
			if(tempStr.get(6) != null && !"".equals(tempStr.get(6))){
				// Purchase and retail prices are trimmed before parsing, so surrounding spaces are
				// accepted, e.g. " 12.50 " parses as 12.50.
				productStockMony = new BigDecimal(tempStr.get(6).toString().trim());
			}
			/*零售价*/
			if(tempStr.get(7) != null && !"".equals(tempStr.get(7))){
				productSellMoney =new BigDecimal(tempStr.get(7).toString().trim());
			}
			/*存货地点*/
			if(tempStr.get(8) != null && !"".equals(tempStr.get(8))){
				// From this column on, values are not trimmed. In columns 9, 10 and 12 a cell with
				// surrounding spaces makes the BigDecimal constructor throw.
				productAddress = tempStr.get(8).toString();
			}
			/*库存数量*/
			if(tempStr.get(9) != null && !"".equals(tempStr.get(9))){
				productStockNumber =new BigDecimal(tempStr.get(9).toString());
			}
			/*库存预警线*/
			if(tempStr.get(10) != null && !"".equals(tempStr.get(10))){
				stockAlertnessNumber =new BigDecimal(tempStr.get(10).toString());
			}
			/*产品特征*/
			if(tempStr.get(11) != null && !"".equals(tempStr.get(11))){
				productProperty = tempStr.get(11).toString();
			}
			/*毛重(公斤)*/
			if(tempStr.get(12) != null && !"".equals(tempStr.get(12))){
				grossWeight = new BigDecimal(tempStr.get(12).toString());
			}
			/*是否含运*/
			if(tempStr.get(13) != null && !"".equals(tempStr.get(13)) && !("是".equals(tempStr.get(13)))){
				containsCarriage =false;
			}
			/*备注*/
			if(tempStr.get(14) != null && !"".equals(tempStr.get(14))){
				productRemark = tempStr.get(14).toString();
			}
			// The type column is stored through setProductAllType, and the location text through
			// setDepotAddress.
			product.setProductCode(productCode);
			product.setProductName(productName);
			product.setProductAllType(productType);
			product.setProductUnit(productUnit);
			product.setProductSpec(productSpec);
			product.setProductModel(productModel);
			product.setStockMoney(productStockMony);
			product.setSellMoney(productSellMoney);
			product.setDepotAddress(productAddress);
			product.setStockNumber(productStockNumber);
			product.setStockAlertnessNumber(stockAlertnessNumber);
			product.setProductProperty(productProperty);
			product.setGrossWeight(grossWeight);
			product.setContainsCarriage(containsCarriage);
			product.setRemark(productRemark);
			return product;
		} catch (Exception e) {
			logger.error("产品资料导入出错：" + e.getMessage(), e);
			throw e;
		}
	}
	
	/**操作产品的库存数量盘点每一行的内容*/
	public ProductRecord ProductExcelDepotCheckData(List tempStr,int i,ProductRecordMan productRecordMan,List<DepotInfo> depotInfoList) throws Exception{
		ProductRecord product =null;
		try {
			/*每一行数据*/
			i=i+1;
			// Because i is raised by one before it appears in messages, passing 4 reports row 5.
			product =new ProductRecord();
			
			/*产品编号*/
			String productCode ="";
			/*产品名称*/
			String productName ="";
			/*产品单位*/
			String productUnit ="";
			/*产品分类*/
			String catalogName ="";
			/*存货地点*/
			Integer depotId = 0;
			String depotAddress = "";
			/*系统库存数量*/
			BigDecimal stockNumber =BigDecimal.ZERO;
			/*实际库存数量*/
			BigDecimal realityNumber =BigDecimal.ZERO;
			
			/*产品编号*/
			if(tempStr.get(0) != null && !"".equals(tempStr.get(0))){
				productCode = (String)tempStr.get(0);
			}else{
				product.setIncludeError("导入失败，第" + i + "行“货品编号” 列数据不能为空! ");
				return product;
			}
			
			// A product code that the lookup cannot find ends the row with an error, before any
			// other column is read.
			ProductRecord resultProduct = productRecordMan.selectByPrimaryProductCode(productCode);
			if(resultProduct == null){
				product.setIncludeError("导入失败，第" + i + "行“货品编号："+ productCode +"” 在系统中不存在! ");
				return product;
			}
			
			/*产品名称*/
			if(tempStr.get(1) != null && !"".equals(tempStr.get(1))){
				productName = (String)tempStr.get(1);
			}
			/*产品单位*/
			if(tempStr.get(2) != null && !"".equals(tempStr.get(2))){
				productUnit = (String)tempStr.get(2);
			}
			/*产品分类*/
			if(tempStr.get(3) != null && !"".equals(tempStr.get(3))){
				catalogName = (String)tempStr.get(3);
			}
			/*存货地点*/
			if(tempStr.get(4) != null && !"".equals(tempStr.get(4))){
				depotAddress = (String)tempStr.get(4);
			}else{
				product.setIncludeError("导入失败，第" + i + "行“存货地点” 列数据不能为空! ");
				return product;
			}
			
			// The depot must match one of the supplied depots by address; its id, not the typed
			// text, is what links the row to a depot.
			DepotInfo depot =	validateDepotAddress(depotInfoList, depotAddress);
			if(depot == null){
				product.setIncludeError("导入失败，第" + i + "行“存货地点："+ depotAddress +"” 在系统中不存在! ");
				return product;
			}
			depotId = depot.getDepotId();
			
			/*系统库存数量*/
			if(tempStr.get(5) != null && !"".equals(tempStr.get(5))){
				// A blank system quantity stays zero, while a blank actual quantity is an error,
				// because the difference needs a counted value.
				stockNumber =new BigDecimal(tempStr.get(5).toString());
			}
			/*实际库存数量*/
			if(tempStr.get(6) != null && !"".equals(tempStr.get(6))){
				realityNumber =new BigDecimal(tempStr.get(6).toString());
			}else{
				product.setIncludeError("导入失败，第" + i + "行货品编号为:“"+ productCode+ "” 的实际库存数量没有填写! ");
				return product;
			}
			
			product.setProductCode(productCode);
			product.setProductName(productName);
			product.setProductUnit(productUnit);
			product.setCatalogName(catalogName);
			product.setDepotId(depotId);
			product.setDepotAddress(depotAddress);
			product.setStockNumber(stockNumber);
			product.setRealityNumber(realityNumber);
			// Positive difference means "overmuch", negative "missing" and none "equal". For example,
			// actual 12 against system 10 gives 2 (overmuch), and actual 8 gives -2 (missing).
			BigDecimal checkNumber = product.getRealityNumber().subtract(product.getStockNumber());
			if(checkNumber.signum() > 0){
				product.setCheckStatus("overmuch");
			}else if(checkNumber.signum() < 0){
				product.setCheckStatus("missing");
			}else{
				product.setCheckStatus("equal");
			}
			// The signed difference is stored as well as the status, so a caller can apply the
			// adjustment directly.
			product.setCheckNumber(checkNumber);
			return product;
		} catch (Exception e) {
			logger.error("产品资料导入出错：" + e.getMessage(), e);
			throw e;
		}
	}
	

	
	//验证存货地址
	public static DepotInfo validateDepotAddress(List<DepotInfo> list,String depotAddress){
		for(DepotInfo info : list){
			if(info.getDepotAddress().equals(depotAddress.trim())){
				return info;
			}
		}
		return null;
	}
}
