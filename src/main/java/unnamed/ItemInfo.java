package unnamed;

/**
 * Plain mutable holder. The fields are package-visible and no setter checks its value, so negative
 * numbers or null strings are kept as given.
 */
public class ItemInfo {
	
	int level; int count; int rank; int score; int cost; int price;
	int quantity; String title; String subtitle; String imageUrl;
	String linkUrl; String description; int duration;
	
	
	/**
	 * Leaves every int at 0 and every String null until the setters run.
	 */
	public ItemInfo() {
		
	}
	
	/**
	 * Arguments are positional: seven ints, five Strings, then duration. Two swapped ints still
	 * compile and land in the wrong fields.
	 */
	public ItemInfo(int level, int count, int rank, int score, int cost,
			int price, int quantity, String title, String subtitle,
			String imageUrl, String linkUrl, String description, int duration) {
		super();
		this.level = level;
		this.count = count;
		this.rank = rank;
		this.score = score;
		this.cost = cost;
		this.price = price;
		this.quantity = quantity;
		this.title = title;
		this.subtitle = subtitle;
		this.imageUrl = imageUrl;
		this.linkUrl = linkUrl;
		this.description = description;
		this.duration = duration;
	}


	
	public int getLevel() {
		return level;
	}
	
	public void setLevel(int level) {
		this.level = level;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	public int getCount() {
		return count;
	}
	
	public void setCount(int count) {
		this.count = count;
	}
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	public int getRank() {
		return rank;
	}
	public void setRank(int rank) {
		this.rank = rank;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	public int getScore() {
		return score;
	}
	
	public void setScore(int score) {
		this.score = score;
	}
	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}
	public int getCost() {
		return cost;
	}
	public void setCost(int cost) {
		this.cost = cost;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	
	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}

	public int getQuantity() {
		return quantity;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}

	public String getTitle() {
		return title;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public String getDescription() {
		return description;
	}
	
}
