/*
 * Loads name/value settings from an XML resource on the classpath and groups them by name.
 * getBaseProperty opens the resource and parses it with dom4j's SAXReader. It then hands the
 * document to getConfig, which turns each info element under the ProjectConfig root into a
 * LabelValueBean and appends it to a list keyed by the element's name attribute. A parse failure
 * is printed and produces an empty map rather than an exception, so the Toolkit constructor that
 * calls this still gets a map.
 */
package com.dorlalix.util;

import com.dorlalix.common.model.LabelValueBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class BaseProjectConfigUtil {
    /**
     * Read through Class.getResourceAsStream, so the leading slash resolves it from the classpath
     * root and not from this class's package.
     */
    private final static String PROJECT_CONFIG_XML_PATH = "/config/project_config.xml";

    /**
     * XPath that matches every info element directly under a ProjectConfig root element.
     */
    private final static String XML_INFO_PATH = "/ProjectConfig/info";

    public static Map getBaseProperty() {
        InputStream inputStream = null;
        try {
            inputStream = BaseProjectConfigUtil.class
                    .getResourceAsStream(PROJECT_CONFIG_XML_PATH);
            SAXReader saxReader = new SAXReader();
            Document document = saxReader.read(inputStream);

            // 读取配置信息
            return getConfig(document, XML_INFO_PATH);
        } catch (DocumentException e) {
            System.out.println("读取项目配置信息出错:" + e.getMessage());
            e.printStackTrace();
        } finally {
            // Closing in finally releases the stream both after the normal return inside try and
            // after a parse error.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only when parsing threw DocumentException, because the try block otherwise
        // returns the parsed map.
        return new HashMap();
    }

    /**
     * Builds a map from name to a list of beans in document order, and repeated names accumulate
     * instead of overwriting. For example, two info elements with name ProjectName give one entry
     * whose list holds two beans, first element first.
     */
    private static Map getConfig(Document document, String parentPath) {
        Map cacheMap = new HashMap();
        List lstPath = document.selectNodes(parentPath);
        if (lstPath == null || lstPath.size() <= 0)
            return cacheMap;
        LabelValueBean objBean = null;
        int iSize = lstPath.size();
        for (int i = 0; i < iSize; i++) {
            Element attributedNode = (Element) lstPath.get(i);
            // Both name and value attributes must be present, because only text is null-checked
            // before getValue.
            String name = attributedNode.attribute("name").getValue().trim();
            String value = attributedNode.attribute("value").getValue().trim();
            // A missing text attribute leaves the label as an empty string.
            String text = "";
            if (attributedNode.attribute("text") != null) {
                text = attributedNode.attribute("text").getValue().trim();
            }

            // The first occurrence of a name creates its list, and later occurrences append to the
            // same list.
            List objListValue = (List) cacheMap.get(name);
            if (objListValue == null) {
                objListValue = new ArrayList();
                objBean = new LabelValueBean();
                objBean.setValue(value);
                objBean.setLabel(text);
                objListValue.add(objBean);
                cacheMap.put(name, objListValue);
            } else {
                objBean = new LabelValueBean();
                objBean.setValue(value);
                objBean.setLabel(text);
                objListValue.add(objBean);
                cacheMap.put(name, objListValue);
            }
        }
        return cacheMap;
    }

    public static void main(String[] args) throws DocumentException {
        // Goes through the Toolkit singleton, so it prints what its cache loaded from the same
        // XML.
        List alState = Toolkit.getInstance().getConfigInfo("ProjectName");
        LabelValueBean objBean = null;
        for (int i = 0; i < alState.size(); i++) {
            objBean = (LabelValueBean) alState.get(i);
            System.out.println(objBean.getLabel() + " " + objBean.getValue());
        }

    }
}
