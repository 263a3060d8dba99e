package unnamed;

/**
 * One ChibiTable row (a part item: its place, its layer files and its thumbnail link) in a plain
 * mutable holder. The fields are package-visible and no setter checks its value, so negative
 * numbers or null strings are kept as given.
 */
public class ItemInfo {
	
	int id; int type; int width; int height; int top; int left;
	int right; String filename1; String filename2; String filename3;
	String filename4; String link; int sexual;
	
	
	/**
	 * Leaves every int at 0 and every String null until the setters run.
	 */
	public ItemInfo() {
		
	}
	
	/**
	 * Arguments are positional: seven ints, five Strings, then sexual. Two swapped ints still
	 * compile and land in the wrong fields.
	 */
	public ItemInfo(int id, int type, int width, int height, int top,
			int left, int right, String filename1, String filename2,
			String filename3, String filename4, String link, int sexual) {
		super();
		this.id = id;
		this.type = type;
		this.width = width;
		this.height = height;
		this.top = top;
		this.left = left;
		this.right = right;
		this.filename1 = filename1;
		this.filename2 = filename2;
		this.filename3 = filename3;
		this.filename4 = filename4;
		this.link = link;
		this.sexual = sexual;
	}


	
	public int getId() {
		return id;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public void setFilename1(String filename1) {
		this.filename1 = filename1;
	}
	public int getType() {
		return type;
	}
	
	public void setType(int type) {
		this.type = type;
	}
	public void setFilename2(String filename2) {
		this.filename2 = filename2;
	}
	public int getWidth() {
		return width;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	public void setFilename3(String filename3) {
		this.filename3 = filename3;
	}
	public int getHeight() {
		return height;
	}
	
	public void setHeight(int height) {
		this.height = height;
	}
	public void setFilename4(String filename4) {
		this.filename4 = filename4;
	}
	public int getTop() {
		return top;
	}
	public void setTop(int top) {
		this.top = top;
	}
	public void setLink(String link) {
		this.link = link;
	}
	
	public int getLeft() {
		return left;
	}

	public void setLeft(int left) {
		this.left = left;
	}

	public int getRight() {
		return right;
	}

	public void setRight(int right) {
		this.right = right;
	}

	public String getFilename1() {
		return filename1;
	}

	public String getFilename2() {
		return filename2;
	}

	public String getFilename3() {
		return filename3;
	}

	public String getFilename4() {
		return filename4;
	}

	public String getLink() {
		return link;
	}
	
}
