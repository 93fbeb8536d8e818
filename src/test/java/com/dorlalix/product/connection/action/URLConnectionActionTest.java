package com.dorlalix.product.connection.action;

import com.dorlalix.test.ErpTestCase;

public class URLConnectionActionTest extends ErpTestCase {

	/** Without logging in: the field names of the class named, only for the sign the code compares with. */
	public void testFieldNamesForTheSignOnly() throws Exception {
		request.setParameter("sign", "wrong");
		request.setParameter("model_class_path", "com.dorlalix.component.systemcfg.model.CommonSentenceVO");
		assertNull(run("/template/URLConnectionAction!displayClassPropStructure.action"));
		assertEquals("", response.getContentAsString());

		nextRequest();
		request.setParameter("sign", "SIGN_SECRET_PLACEHOLDER");
		request.setParameter("model_class_path", "com.dorlalix.component.systemcfg.model.CommonSentenceVO");
		assertNull(run("/template/URLConnectionAction!displayClassPropStructure.action"));
		assertEquals("sentenceId,sentenceComment,sentenceType", response.getContentAsString());
	}
}
