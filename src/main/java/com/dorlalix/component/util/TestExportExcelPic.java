/*
 * Exercises jxl by copying a fixed workbook into a new file with an image placed on its first
 * sheet, and converts an image file to PNG. main runs the copy, then prints the folder part of a
 * sample path.
 */
package com.dorlalix.component.util;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import jxl.Workbook;
import jxl.read.biff.BiffException;
import jxl.write.WritableImage;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class TestExportExcelPic {
	public TestExportExcelPic() {
	
	}

	public static void main(String[] args) throws Exception {
		main1(args);
		String path = "D://InvestSource//PubMessage//1278921224967.doc";
		System.out.println(path.substring(0,path.lastIndexOf("/")+1));
	}

	public static void main1(String[] args) throws BiffException {
		boolean flag = true;
		WritableWorkbook wwb = null;
		Workbook inputWorkbook = null;
		try {
			File fileImage = new File("C:\\crm\\card.png");
			// The input workbook is copied into workbook.xls, then the image from card.png is
			// anchored on its first sheet at column 1, row 4, spanning 6 columns and 18 rows.
			inputWorkbook = Workbook.getWorkbook(new File(
					"C:\\crm\\pci01.xls"));
			// 读取excel内容的同时创建一个workbook(生成到文件)
			wwb = Workbook.createWorkbook(new File("C:/crm/workbook.xls"),
					inputWorkbook);
			// 获取第一个sheet
			WritableSheet ws = wwb.getSheet(0);
			// 创建一个图片
			WritableImage image = new WritableImage(1.0, 4.0, 6.0, 18.0,fileImage);
			// 图片添加到sheet
			ws.addImage(image);
			// An IOException sets flag to false and closes the workbooks. A BiffException from reading the input
			// propagates.
			wwb.write();
			try {
				wwb.close();
			} catch (WriteException e) {
				flag = false;
			} catch (IOException e) {
				flag = false;
			}
		} catch (IOException e) {
			flag = false;
			if (wwb != null) {
				try {
					wwb.close();
				} catch (Exception ex) {
					flag = false;
				}
			}
		} finally {
			if (inputWorkbook != null) {
				inputWorkbook.close();
			}
		}
		// flag stays true only if writing and closing both succeeded.
		if (flag) {
			System.out.println("Success!");
		} else {
			System.out.println("False!");
		}

	}
	public static void changeImageStyle(String path) throws Exception{
		File outputFile = null;
		BufferedImage input = null;
		try {
		File file = new File(path);
		input = ImageIO.read(file);
		// The output path is fixed, so every call overwrites the same product_01.png whatever the
		// input format.
		outputFile = new File("C:\\crm\\product_01.png");
        ImageIO.write(input, "PNG", outputFile);
        
		} catch (Exception e) {
			throw e;
		}
		
	}

}
