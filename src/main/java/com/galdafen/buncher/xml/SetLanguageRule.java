package com.galdafen.buncher.xml;

import com.galdafen.buncher.xml.util.TransparentException;
import com.galdafen.failure.commons.data.DataContentException;
import com.galdafen.failure.commons.eval.Computable;
import com.galdafen.failure.commons.message.SilentEvaluator;

import org.apache.commons.digester.Rule;
import org.xml.sax.Attributes;

//this rule sets the language of the computable on top of digester stack from the element's 'language' attribute
public class SetLanguageRule extends Rule
{
public void begin (String namespace, String name, Attributes attributes) throws Exception
{
	String language = attributes.getValue ("language");
	if (language == null)
		return;
	if (!SilentEvaluator.isLanguageSupported (language))
		throw new TransparentException (new DataContentException ("unknown expression language: "+language));
	((Computable)digester.peek ()).setLanguage (language);
}
}
