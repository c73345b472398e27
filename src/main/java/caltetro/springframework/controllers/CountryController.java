/*
 * Serves country data as JSON by reading fixed files from the classpath and parsing them with
 * Groovy's JsonSlurper, returning the parsed object for Spring to serialize. One endpoint returns
 * the full list. Two others look up a single country by a two- or three-letter code, know only two
 * codes each, and otherwise return a shared fallback file. No state is kept between requests:
 * every call reopens and reparses its file.
 */
package caltetro.springframework.controllers;

import groovy.json.JsonSlurper;

import io.swagger.annotations.Api;

import java.io.InputStream;

import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController("Country API")
@RequestMapping("/api/country")
@Api(tags = "Country API", value = "onlinestore", description = "Read countries information")
public class CountryController {
	
	/**
	 * The class-level prefix is combined with this path, so the full route is
	 * /api/country/country/get/all.
	 */
	@RequestMapping(value="/country/get/all",method=RequestMethod.GET, produces = "application/json")
	public Object list(Model model){
	   
        // getResourceAsStream returns null when the resource is absent, so the parse depends on
        // countries.json being packaged.
        InputStream in=getClass().getResourceAsStream("/countries.json");
        
        JsonSlurper slurper = new JsonSlurper();
        return slurper.parse(in);
	}
	
	@RequestMapping(value="/get/iso2code/{alpha2_code}", method=RequestMethod.GET, produces = "application/json")
	public Object findByISO2Code(@PathVariable("alpha2_code") String alpha2_code){
		// Matching is exact and case-sensitive, so only "IN" and "US" get their own files; "us" or
		// "FR" fall through to NO.json.
		if (!alpha2_code.equals("") && (alpha2_code.equals("IN")||alpha2_code.equals("US"))){
			InputStream in=getClass().getResourceAsStream("/"+alpha2_code+".json");
			JsonSlurper slurper = new JsonSlurper();
			return slurper.parse(in);
		}else{
			InputStream in=getClass().getResourceAsStream("/NO.json");
			JsonSlurper slurper = new JsonSlurper();
			return slurper.parse(in);
		}
		
	}
	
	@RequestMapping(value="/get/iso3code/{alpha3_code}", method=RequestMethod.GET, produces = "application/json")
	public Object findByISO3Code(@PathVariable("alpha3_code") String code){
		// Only uppercase "IND" and "USA" are accepted; for example, "IND" becomes "IN" and loads
		// /IN.json.
		if (!code.equals("") && (code.equals("IND")||code.equals("USA"))){
			// The two-letter data file is named after the first two letters of the ISO3 code
			InputStream in=getClass().getResourceAsStream("/"+code.substring(0, 2)+".json");
			JsonSlurper slurper = new JsonSlurper();
			return slurper.parse(in);
		}else{
			InputStream in=getClass().getResourceAsStream("/NO.json");
			JsonSlurper slurper = new JsonSlurper();
			return slurper.parse(in);
		}
		
	}
	
	
	
}
