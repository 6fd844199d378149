// Stands in for the billing host's product record, whose fields the store fills in; nothing is bought here.
package com.valnomex.fourwords;

class BBProduct{
	String price="";
	String identifier="";
}
