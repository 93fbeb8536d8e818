/*
 * Reads uploaded Excel workbooks with jxl and turns each data row into a customer, supplier or
 * product record through the ExcelMaker field. Every method skips the first row of a sheet and
 * trims each cell's text into a list of strings. Rows whose cells are all blank are ignored, and
 * the rest go to the matching ExcelMaker method. Customer import reads only the first sheet, while
 * the other imports walk all sheets. On any exception the workbook is closed and the error is
 * logged and rethrown, so no partial list is returned.
 */
package com.dorlalix.component.util;

import com.dorlalix.product.customer.mode.CustomerRecordInfo;
import com.dorlalix.product.depot.model.DepotInfo;
import com.dorlalix.product.production.man.ProductRecordMan;
import com.dorlalix.product.production.model.ProductRecord;
import com.dorlalix.product.stock.model.ProvideDealer;
import com.dorlalix.util.Toolkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

import org.apache.log4j.Logger;

public class OperatorWorkBook {
	protected static final Logger logger = Toolkit.getLogger(OperatorWorkBook.class.getName());
	ExcelMaker excelMake = new ExcelMaker();
	/**
	 * Customer codes of accepted rows are gathered in customerCodeList and passed to each later
	 * operatorExcel call. The first record with error info ends the import: the workbook is closed
	 * and a list holding only that record is returned, which callers tell apart by getErrorInfo.
	 */
	public List<CustomerRecordInfo> getOperatorExcelErr(File file) throws Exception {
		List<CustomerRecordInfo> list = new ArrayList<CustomerRecordInfo>();
		List<String> customerCodeList = new ArrayList<String>();
		Workbook rwb = null;
		try {

			rwb = Workbook.getWorkbook(file);
			Sheet rs = rwb.getSheet(0);
			int rsColumns = rs.getColumns(); // 得到列数
			int rsRows = rs.getRows(); // 得到行数
			CustomerRecordInfo userVo = null;
			List vList = null;
			boolean vl = false;
			// count starts at 1, so row 0, the header row, is never mapped.
			for (int count = 1; rsRows > count; count++) {
				int i = 0;
				vList = new ArrayList();
				vl = false;
				for (; rsColumns > i; i++) {

					Cell c = rs.getCell(i, count);
					String text = c.getContents().trim();
					// vl turns true once any cell in the row has text; a row of blank cells is
					// skipped without calling ExcelMaker.
					if (text != null && !"".equals(text)) {
						vl = true;
					}
					vList.add("" + text);
				}
				if (vl) {
					// count+1 passes the row number as the sheet shows it, so index 1, the first
					// data row, is passed as 2.
					userVo = excelMake.operatorExcel(vList, customerCodeList,count+1);
					if (userVo.getErrorInfo() != null && !"".equals(userVo.getErrorInfo())) {
						List<CustomerRecordInfo> resultList = new ArrayList<CustomerRecordInfo>();
						resultList.add(userVo);
						rwb.close();
						return resultList;
					}
					// Records without a full name are dropped, and only non-empty codes join
					// customerCodeList.
					if (userVo.getCustomerFullName() != null && !"".equals(userVo.getCustomerFullName())) {
						list.add(userVo);
						if(MyUtils.isStrNotEmpty(userVo.getCustomerCode())){
							customerCodeList.add(userVo.getCustomerCode());
						}
					}
				}
			}
			rwb.close();

		} catch (Exception e) {
			list = null;
			logger.error("导入客户资料,读Workbook对象出错："+e.getMessage(), e);
			// rwb is still null when getWorkbook itself failed, so it is closed only if it was
			// opened.
			if (rwb != null) {
				rwb.close();
			}
			throw e;
		}
		return list;
	}
	
	/**
	 * Supplier import has no error short-circuit: every sheet is read and each mapped dealer with
	 * a non-empty name is kept.
	 */
	public List<ProvideDealer> getOperatorExcelProvideal(File file) throws Exception {
		List<ProvideDealer> list = new ArrayList<ProvideDealer>();
		Workbook rwb = null;
		try {

			rwb = Workbook.getWorkbook(file);
			int sheets = rwb.getNumberOfSheets();
			for (int j = 0; j < sheets; j++) {
				Sheet rs = rwb.getSheet(j);
				int rsColumns = rs.getColumns(); // 得到列数
				int rsRows = rs.getRows(); // 得到行数
				ProvideDealer userVo = null;
				List vList = null;
				boolean vl = false;
				for (int count = 1; rsRows > count; count++) {
					int i = 0;
					vList = new ArrayList();
					vl = false;
					for (; rsColumns > i; i++) {

						Cell c = rs.getCell(i, count);
						String text = c.getContents().trim();
						if (text != null && !"".equals(text)) {
							vl = true;
						}
						vList.add("" + text);
					}

					if (vl) {
						userVo = excelMake.operatorExcelProvidedeal(vList);
						if (userVo.getProvidedealerName() != null&& !"".equals(userVo.getProvidedealerName())) {
							list.add(userVo);
						}
					}
				}
			}
			rwb.close();

		} catch (Exception e) {
			list = null;
			logger.error("导入供应商资料,读Workbook对象出错："+e.getMessage(), e);
			if (rwb != null) {
				rwb.close();
			}
			throw e;
		}
		return list;
	}
	
	/**
	 * 产品资料导入
	 * @param file
	 * @return
	 * @throws Exception
	 */
	public List<ProductRecord> getProductExcelErr(File file) throws Exception {
		// Every sheet is mapped with ProductExcel; products without a name are left out and no row
		// error stops the loop.
		List<ProductRecord> list = new ArrayList<ProductRecord>();
		Workbook rwb = null;
		try {
			rwb = Workbook.getWorkbook(file);
			int sheets = rwb.getNumberOfSheets();
			for (int j = 0; j < sheets; j++) {
				Sheet rs = rwb.getSheet(j);
				int rsColumns = rs.getColumns(); // 得到列数

				int rsRows = rs.getRows(); // 得到行数
				ProductRecord userVo = null;
				List vList = null;
				for (int count = 1; rsRows > count; count++) {
					int i = 0;
					vList = new ArrayList();
					boolean vl = false;
					for (; rsColumns > i; i++) {
						Cell c = rs.getCell(i, count);
						String text = c.getContents().trim();
						if (text != null && !"".equals(text)) {
							vl = true;
						}
						vList.add("" + text);
					}

					if (vl) {
						userVo = excelMake.ProductExcel(vList);
						if (userVo.getProductName() != null
								&& !"".equals(userVo.getProductName())) {
							list.add(userVo);
						}
					}
				}

			}
			
			rwb.close();	

		} catch (Exception e) {
			list = null;
			if (rwb != null) {
				rwb.close();
			}
			logger.error("导入产品资料,读Workbook对象出错："+e.getMessage(), e);
			throw e;
		}
		return list;
	}
	
	
/**
 * The zero-based index count goes to ProductExcelDepotCheckData with no +1, together with
 * productRecordMan and depotInfoList. The first record with includeError set, in any sheet, ends
 * the import and comes back alone in the result list.
 */
public List<ProductRecord> getProductDepotCheckData(File file,ProductRecordMan productRecordMan,List<DepotInfo> depotInfoList) throws Exception {
		List<ProductRecord> list = new ArrayList<ProductRecord>();
		Workbook rwb = null;
		try {
			rwb = Workbook.getWorkbook(file);
			int sheets = rwb.getNumberOfSheets();
			for (int j = 0; j < sheets; j++) {
				Sheet rs = rwb.getSheet(j);
				int rsColumns = rs.getColumns(); // 得到列数

				int rsRows = rs.getRows(); // 得到行数
				ProductRecord userVo = null;
				List vList = null;
				for (int count = 1; rsRows > count; count++) {
					int i = 0;
					vList = new ArrayList();
					boolean vl = false;
					for (; rsColumns > i; i++) {
						Cell c = rs.getCell(i, count);
						String text = c.getContents().trim();
						if (text != null && !"".equals(text)) {
							vl = true;
						}
						vList.add("" + text);
					}

					if (vl) {
						userVo = excelMake.ProductExcelDepotCheckData(vList,count,productRecordMan,depotInfoList);
						if (userVo.getIncludeError() != null && !"".equals(userVo.getIncludeError())) {
							List<ProductRecord> resultList = new ArrayList<ProductRecord>();
							resultList.add(userVo);
							rwb.close();
							return resultList;
						}
						if (userVo.getProductName() != null && !"".equals(userVo.getProductName())) {
							list.add(userVo);
						}
					}
				}

			}
			
			rwb.close();	

		} catch (Exception e) {
			list = null;
			if (rwb != null) {
				rwb.close();
			}
			logger.error("导入产品资料,读Workbook对象出错："+e.getMessage(), e);
			throw e;
		}
		return list;
	}

}
