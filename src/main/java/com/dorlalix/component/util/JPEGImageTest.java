/*
 * Renders a barcode for a given code into a JPEG file, and for web requests keeps one such image
 * per customer and code under a configured folder. print builds the paths from the configured
 * saveBarcodePath value and uses isWithin to check that they stay under that folder. It then calls
 * the constructor only when the file is missing. The constructor paints the barcode, encodes it,
 * and deletes the file again if encoding does not finish.
 */
package com.dorlalix.component.util;

import com.dorlalix.common.model.LabelValueBean;
import com.dorlalix.common.util.UploadUtil;
import com.dorlalix.util.Toolkit;
import com.mask.util.barcode.BarCode;
import com.sun.image.codec.jpeg.ImageFormatException;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGEncodeParam;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class JPEGImageTest
{

    public JPEGImageTest(String filename,String printcode)
            throws ImageFormatException, IOException
    {
        File file = new File(filename);
        // Any earlier file at this path is removed first, so the image is always written from
        // scratch.
        file.delete();
        FileOutputStream output = new FileOutputStream(file);
        boolean written = false;
        try {
        
        BarCode barcode = new BarCode();
        barcode.code = printcode;
        barcode.setSize(barcode.width, barcode.height);
        // The barcode is painted once onto this scratch image, which is then disposed; only the
        // second image built below is encoded.
        BufferedImage bufferedimage_temp = new BufferedImage(barcode.getSize().width, barcode.getSize().height, 13); //构建图片
        Graphics2D graphics2d_temp = bufferedimage_temp.createGraphics();
        barcode.paint(graphics2d_temp);
        barcode.invalidate();
        graphics2d_temp.dispose();
        BufferedImage bufferedimage = new BufferedImage(barcode.getSize().width, barcode.getSize().height, 1);
        Graphics2D graphics2d = bufferedimage.createGraphics();
        barcode.paint(graphics2d);
       
        JPEGImageEncoder jpegimageencoder = JPEGCodec.createJPEGEncoder(output);
        JPEGEncodeParam jpegencodeparam = jpegimageencoder.getDefaultJPEGEncodeParam(bufferedimage);
        jpegencodeparam.setQuality(1.0F, true);
        jpegimageencoder.setJPEGEncodeParam(jpegencodeparam);
        jpegimageencoder.encode(bufferedimage, jpegencodeparam);
        output.close();
        written = true;
        } finally {
            output.close();
            // written becomes true only after encode returns, so an exception leaves it false and
            // the half-written file is deleted.
            if (!written) {
                file.delete();
            }
        }
    }

    public static void main(String args[])
            throws Exception
    {
    	String printcode = "555h2";
        new JPEGImageTest("JPEGImageTest.jpeg",printcode);
    }

    public static String print (HttpServletRequest request,String printcode,String cusotmerCode) throws Exception
    {
    	List alState =  Toolkit.getInstance().getConfigInfo("saveBarcodePath") ;
 		LabelValueBean objBean = (LabelValueBean)alState.get(0);
        String basePath = request.getRealPath("") + objBean.getValue();
        String path = basePath + cusotmerCode + "//";
        // resultPath is relative to the configured folder and is what callers get back; for
        // example, customer C1 and code 555h2 give C1//555h2.jpeg.
        String resultPath = cusotmerCode + "//"+printcode+".jpeg";
        String newpath = path+printcode+".jpeg";
        if (!isWithin(basePath, path) || !isWithin(path, newpath)) {
            throw new IOException("Invalid barcode path: " + resultPath);
        }
        UploadUtil.checkExist(path);
        // An existing file is reused as is, so the image for a code is generated once per
        // customer.
        if(UploadUtil.checkFileExist(newpath) == false){
        	new JPEGImageTest(newpath,printcode);
        }
        return resultPath;
    }

    private static boolean isWithin(String base, String target) throws IOException
    {
        String basePath = new File(base).getCanonicalPath();
        String targetPath = new File(target).getCanonicalPath();
        // Appending the separator stops a sibling folder from matching: base /x/bar accepts
        // /x/bar/C1 but not /x/barcode.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }
    
}
