/*
 * Starts a Spring Boot web application that also loads security bean definitions from an XML file
 * on the classpath and turns on Swagger 2 API documentation, then prints a startup banner to the
 * console.
 */
package caltetro.springframework;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ImportResource;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

@SpringBootApplication
@ImportResource("classpath:spring-security.xml")
@EnableSwagger2
public class SpringBootWebApplication {

	public static void main(String[] args) {
	  SpringApplication.run(SpringBootWebApplication.class, args);

      // SpringApplication.run returns only after the context has started, so these lines print
      // only after a successful startup; mixing out and err means they may interleave out of
      // order.
      System.out.println("________________________________________________________________________");
      System.err.println("Hurray !!! . Rest APIs started successfully ....\n");
      System.err.println("Swagger API documentation  : http://localhost:8080/swagger-ui.html\n");
      System.out.println("Swagger API Import URL     : http://localhost:8080/v2/api-docs");
      System.out.println("________________________________________________________________________");
      System.out.println("By John Doe - john.doe@mail.example");
      System.out.println("http://www.company.example");
	}

}
